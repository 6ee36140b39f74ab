// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary class_636), which no registry here serves.
package net.minecraft;

public class class_636 {
    /** A pickup click with button 0, the only kind the mod sends, on the player's current handler. */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_746 player) {
        class_1703 handler = player.field_7512;
        class_1735 slot = handler.method_7611(slotId);
        class_1799 cursor = handler.method_34255();
        class_1799 stack = slot.method_7677();
        if (cursor.method_7960()) {
            handler.method_34254(stack);
            slot.method_7673(class_1799.field_8037);
        } else if (stack.method_7960()) {
            slot.method_7673(cursor);
            handler.method_34254(class_1799.field_8037);
        } else if (stack.method_7909() == cursor.method_7909() && stack.method_57380().equals(cursor.method_57380())) {
            int moved = Math.min(cursor.method_7947(), stack.method_7914() - stack.method_7947());
            stack.method_7939(stack.method_7947() + moved);
            cursor.method_7939(cursor.method_7947() - moved);
            if (cursor.method_7960()) handler.method_34254(class_1799.field_8037);
        } else {
            handler.method_34254(stack);
            slot.method_7673(cursor);
        }
    }
}
