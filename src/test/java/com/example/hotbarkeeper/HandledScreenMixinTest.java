/*
 * Drives key presses on the inventory screen to check the lock keys, which are handled before the
 * screen's own keys. Right Alt (346) toggles a lock on the hovered hotbar or off-hand slot, [ (91)
 * unlocks the hovered slot and \ (92) unlocks all. Each key reports its outcome in chat.
 */
package com.example.hotbarkeeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_11908;

import org.junit.jupiter.api.Test;

class HandledScreenMixinTest extends GameTest {
    @Test
    void rightAltTogglesALockButNotOnAnEmptySlotAndLocksTheOffHandAsSlot45() {
        // Inventory index 2 maps to screen slot 38 (36 + 2), which is where the lock lands. The
        // chat shows x64, the arrow's stack size, not the 10 held.
        run("give 2 arrow 10", "give 40 totem_of_undying 1", "inventory", "hover 2", "key 346");
        assertTrue(manager().getSlot(38).isLocked());
        run("key 346", "hover 0", "key 346", "hover 40", "key 346");
        assertFalse(manager().getSlot(38).isLocked());
        assertFalse(manager().getSlot(36).isLocked());
        assertTrue(manager().getSlot(45).isLocked());
        assertEquals(List.of("[HotbarKeeper] Hotbar 3 -> Arrow x64", "[HotbarKeeper] Unlocked Hotbar 3.",
            "[HotbarKeeper] Cannot lock Hotbar 1 — empty.", "[HotbarKeeper] Off-hand -> Totem of undying x1"), chat());
    }

    @Test
    void bracketUnlocksOneSlotAndBackslashUnlocksAll() {
        run("give 0 arrow 10", "give 1 arrow 10", "inventory", "hover 0", "key 91",
            "key 346", "hover 1", "key 346", "key 91", "key 346", "key 92", "key 92");
        assertFalse(manager().hasLockedSlots());
        assertEquals(List.of("[HotbarKeeper] Hotbar 1 is not locked.", "[HotbarKeeper] Hotbar 1 -> Arrow x64",
            "[HotbarKeeper] Hotbar 2 -> Arrow x64", "[HotbarKeeper] Unlocked Hotbar 2.",
            "[HotbarKeeper] Hotbar 2 -> Arrow x64", "[HotbarKeeper] Unlocked 2 slots.",
            "[HotbarKeeper] No slots are currently locked."), chat());
    }

    @Test
    void otherKeysAndMainInventorySlotsGoOnToTheScreen() {
        run("give 9 arrow 10", "inventory", "hover 9");
        // Calling the screen directly exposes the return value. False means the lock key was let
        // through for main-inventory slot 9, and E (69) then reaches the screen and closes it.
        assertFalse(client.field_1755.method_25404(new class_11908(346)));
        assertFalse(manager().hasLockedSlots());
        run("hover 0", "key 69");
        assertNull(client.field_1755);
        assertTrue(chat().isEmpty());
    }
}
