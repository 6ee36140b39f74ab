// Stand-in for Minecraft's ComponentChanges (intermediary class_9326), which no registry here serves.
package net.minecraft;

import java.util.Map;

/** Component changes as component name to value, equal by value. */
public final class class_9326 {
    public static final class_9326 field_49588 = new class_9326(Map.of());

    private final Map<String, String> changes;

    public class_9326(Map<String, String> changes) { this.changes = Map.copyOf(changes); }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_9326 o && changes.equals(o.changes);
    }

    @Override
    public int hashCode() { return changes.hashCode(); }

    @Override
    public String toString() { return changes.toString(); }
}
