/*
 * Checks the screen that P (80) opens: its buttons edit a locked slot's amount and hue, and the
 * colour conversion round-trips.
 */
package com.example.hotbarkeeper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HotbarKeeperConfigScreenTest extends GameTest {
    @Test
    void pOpensTheScreenWhoseButtonsEditALockedSlot() {
        run("give 0 ender_pearl 3", "inventory", "hover 0", "key 346", "key 80");
        assertInstanceOf(HotbarKeeperConfigScreen.class, client.field_1755);
        // Only the locked slot has buttons: -, + and Hue, then Done.
        assertEquals(4, client.field_1755.field_22786.size());
        HotbarSlotConfig cfg = manager().getSlot(36);
        // Button 1 is plus. An ender pearl stacks to 16, so plus leaves the amount at 16, and
        // twenty presses of minus stop at 1, not below it.
        run("button 1");
        assertEquals(16, cfg.getTargetAmount());
        for (int i = 0; i < 20; i++) run("button 0");
        assertEquals(1, cfg.getTargetAmount());

        float hueBefore = hue(cfg.getArgbColor());
        run("button 2");
        // Adding 1 and taking the result mod 1 undoes a wrap of the hue. For example, 0.95 moving
        // to 0.0333 gives (0.0333 − 0.95 + 1) % 1 = 0.0833, one twelfth.
        assertEquals(1 / 12f, (hue(cfg.getArgbColor()) - hueBefore + 1) % 1, 0.01f);
        assertEquals(0xFF, cfg.getArgbColor() >>> 24);
        run("button 3");
        assertNull(client.field_1755);
    }

    private static float hue(int argb) {
        return HotbarSlotConfig.rgbToHsb((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF)[0];
    }

    @Test
    void hsbToRgbOfRgbToHsbGivesTheColourBackWithinOnePerChannel() {
        // Pure red, grey, black and a near-red whose hue lies just below the wrap point cover the
        // edge cases.
        int[][] colours = {{255, 0, 0}, {128, 128, 128}, {255, 0, 1}, {242, 36, 105}, {10, 200, 90}, {0, 0, 0}};
        for (int[] c : colours) {
            float[] hsb = HotbarSlotConfig.rgbToHsb(c[0], c[1], c[2]);
            int rgb = HotbarSlotConfig.hsbToRgb(hsb[0], hsb[1], hsb[2]);
            int[] back = {(rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF};
            for (int i = 0; i < 3; i++) assertTrue(Math.abs(back[i] - c[i]) <= 1, () -> java.util.Arrays.toString(c));
        }
    }
}
