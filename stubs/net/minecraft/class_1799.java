// Stand-in for Minecraft's ItemStack (intermediary class_1799), which no registry here serves.
package net.minecraft;

public final class class_1799 {
    /** Empty slots hold this stack, never null. */
    public static final class_1799 field_8037 = new class_1799(null, 0, class_9326.field_49588);

    private final class_1792 item;
    private int count;
    private final class_9326 changes;

    public class_1799(class_1792 item, int count, class_9326 changes) {
        this.item = item;
        this.count = count;
        this.changes = changes;
    }

    public boolean method_7960() { return this == field_8037 || item == null || count <= 0; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public int method_7914() { return item.method_7882(); }

    public class_1792 method_7909() { return item; }

    public class_6880<class_1792> method_41409() { return () -> item; }

    public class_9326 method_57380() { return changes; }

    /**
     * The name ignores a custom_name change in this stub, unlike Minecraft's ItemStack, which
     * shows a set custom name.
     */
    public class_2561 method_7964() { return item.method_7848().method_27661(); }
}
