// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746), which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    private final class_1661 inventory = new class_1661();
    public class_1703 field_7512 = new class_1703(0, inventory);
    public boolean spectator;
    /** Chat messages the player got, as plain strings. */
    public final List<String> chat = new ArrayList<>();

    public class_1661 method_31548() { return inventory; }

    public boolean method_7325() { return spectator; }

    /** The stand-in player is never in this mode. */
    public boolean method_68878() { return false; }

    public void method_7353(class_2561 message, boolean overlay) {
        chat.add(message.getString());
        System.out.println(message.getString());
    }
}
