/*
 * Checks refilling over ticks: a hotbar slot locked at 64 arrows and used down to 20 is topped up
 * from the main inventory with cursor clicks. The refill is dropped or skipped when a screen
 * opens, when locks are cleared, when the player is a spectator, or when the slot or source holds
 * something else.
 */
package com.example.hotbarkeeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HotbarManagerTest extends GameTest {
    /** Hotbar 1 locked to arrows, then used down to 20 of its 64. */
    private void lockArrowsAndUseDown() {
        run("give 0 arrow 64");
        manager().lockSlot(36, stack(0));
        run("count 0 20");
    }

    @Test
    void refillsALockedSlotFromTheMainInventoryOverTicks() {
        lockArrowsAndUseDown();
        run("give 9 arrow 50", "tick 20");
        assertEquals(64, stack(0).method_7947());
        // 44 arrows move from slot 9 to reach 64, leaving 6, and the cursor ends empty, so no
        // picked-up stack is left behind.
        assertEquals(6, stack(9).method_7947());
        assertTrue(client.field_1724.field_7512.method_34255().method_7960());
    }

    @Test
    void anOpenScreenDropsTheRefillInFlight() {
        lockArrowsAndUseDown();
        run("give 9 arrow 50", "tick", "inventory", "tick 20");
        assertTrue(client.field_1724.field_7512.method_34255().method_7960());
        // While the screen is open, slot 9 keeps all 50 arrows and the cursor stays empty. After
        // the screen closes, the refill runs again.
        assertEquals(50, stack(9).method_7947());
        run("close", "tick 20");
        assertEquals(64, stack(0).method_7947());
    }

    @Test
    void unlockAllDropsTheRefillInFlight() {
        lockArrowsAndUseDown();
        run("give 9 arrow 50", "tick");
        manager().unlockAll();
        run("tick 20");
        assertEquals(20, stack(0).method_7947());
        assertEquals(50, stack(9).method_7947());
    }

    @Test
    void noRefillForASpectatorAnotherItemOrOtherComponentChanges() {
        lockArrowsAndUseDown();
        run("give 9 arrow 50");
        client.field_1724.spectator = true;
        run("tick 20");
        assertEquals(20, stack(0).method_7947());

        client.field_1724.spectator = false;
        run("give 0 stone 5", "tick 20");
        assertEquals("Stone", stack(0).method_7964().getString());
        assertEquals(50, stack(9).method_7947());

        run("count 0 0", "give 9 arrow 50 custom_name=Sharp", "tick 20");
        assertEquals(50, stack(9).method_7947());
        assertTrue(stack(0).method_7960());
    }
}
