/*
 * Catches key presses at the start of the screen's key handler and turns some keys into commands
 * on the shared HotbarManager: one unlocks every slot, one opens the config screen, and two act on
 * the hovered slot. Setting a return value cancels the screen's own handling, while a bare return
 * lets the key through.
 */
package com.example.hotbarkeeper.mixin;

import com.example.hotbarkeeper.HotbarKeeperClient;
import com.example.hotbarkeeper.HotbarKeeperConfigScreen;
import com.example.hotbarkeeper.HotbarManager;
import com.example.hotbarkeeper.HotbarSlotConfig;

import net.minecraft.class_11908;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {

    /**
     * Checked for null before use, since a key can arrive with no slot under the cursor.
     */
    @Shadow private class_1735 field_2780; // focusedSlot

    @Inject(method = "method_25404(Lnet/minecraft/class_11908;)Z", at = @At("HEAD"), cancellable = true)
    private void hotbarkeeper$onKeyPressed(class_11908 keyInput, CallbackInfoReturnable<Boolean> cir) {
        int keyCode = keyInput.comp_4795();
        HotbarManager manager = HotbarKeeperClient.getManager();

        // Backslash to unlock all hotbar slots
        if (keyCode == 92) { // '\'
            manager.unlockAll();
            cir.setReturnValue(true);
            return;
        }

        // P to open config screen
        if (keyCode == 80) { // 'P'
            class_310 client = class_310.method_1551();
            if (client != null) {
                client.method_1507(new HotbarKeeperConfigScreen(manager));
                cir.setReturnValue(true);
            }
            // If no client instance is returned, the key is not consumed and the screen handles it
            // as usual.
            return;
        }

        // Only the lock toggle and unlock keys go past here, and every other key reaches the
        // screen unchanged.
        if (keyCode != 346 && keyCode != 91) {
            return;
        }

        if (this.field_2780 == null) {
            return;
        }

        // Slots backed by other inventories are ignored, so a container's own slots can't be
        // locked.
        if (!(this.field_2780.field_7871 instanceof class_1661)) {
            return;
        }

        // Maps the inventory index to a manager slot id, so index 3 becomes PLAYER_HOTBAR_ID + 3.
        int invIndex = this.field_2780.method_34266();
        int slotId;
        if (invIndex >= 0 && invIndex < HotbarManager.HOTBAR_SIZE) {
            // Hotbar slot
            slotId = HotbarManager.PLAYER_HOTBAR_ID + invIndex;
        } else if (invIndex == 40) {
            // Offhand slot
            slotId = HotbarManager.OFFHAND_SLOT_ID;
        } else {
            // Only support lock/unlock on hotbar & offhand
            return;
        }

        if (keyCode == 346) { // Right ALT
            class_1799 hoveredStack = this.field_2780.method_7677();
            HotbarSlotConfig existing = manager.getSlot(slotId);
            // Toggles the lock. A locked slot unlocks, and a slot with no config or an unlocked
            // one locks with the stack it holds now.
            if (existing != null && existing.isLocked()) {
                manager.unlockSlot(slotId);
            } else {
                manager.lockSlot(slotId, hoveredStack);
            }
        } else { // [
            manager.unlockSlot(slotId);
        }

        cir.setReturnValue(true);
    }
}
