// Stand-in for Minecraft's player screen handler (intermediary class_1703), which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Slot ids 9..35 are inventory 9..35, 36..44 are inventory 0..8 and 45 is inventory 40. The
 * crafting and armor slots 0..8 are left out (null).
 */
public class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;

    public class_1703(int syncId, class_1661 inventory) {
        this.field_7763 = syncId;
        for (int id = 0; id <= 45; id++) {
            field_7761.add(id < 9 ? null : new class_1735(inventory, id < 36 ? id : id < 45 ? id - 36 : 40));
        }
    }

    public class_1735 method_7611(int id) { return field_7761.get(id); }

    public class_1799 method_34255() { return cursor; }

    public void method_34254(class_1799 stack) { this.cursor = stack; }
}
