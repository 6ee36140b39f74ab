/*
 * Builds a settings screen from the manager's slot list: init lays out one row per slot, gives
 * each locked slot minus, plus and hue buttons, and ends with a Done button. Each render draws the
 * same rows again, with a colour swatch for locked slots and the slot's description. Init and
 * render both walk manager.allSlots() from TOP and step ROW_HEIGHT for every entry, locked or not.
 * The text therefore lines up with the buttons only while both walks see the same entries in the
 * same order.
 */
package com.example.hotbarkeeper;

import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/** A row per lockable slot; a locked slot's target amount and colour can be changed here. */
public final class HotbarKeeperConfigScreen extends class_437 {
    private static final int TOP = 20;
    private static final int ROW_HEIGHT = 18;
    /** Each press of the hue button turns the colour by a twelfth of the colour wheel. */
    private static final float HUE_STEP = 1.0f / 12;

    private final HotbarManager manager;

    public HotbarKeeperConfigScreen(HotbarManager manager) {
        super(class_2561.method_43470("HotbarKeeper"));
        this.manager = manager;
    }

    @Override
    protected void method_25426() {
        int y = TOP;
        for (Map.Entry<Integer, HotbarSlotConfig> entry : manager.allSlots()) {
            HotbarSlotConfig cfg = entry.getValue();
            // Only a locked slot has buttons.
            if (cfg.isLocked()) {
                // Buttons sit 110 pixels in from the right edge: for a width of 320 the minus
                // button starts at x 210, plus at 232 and Hue at 254.
                int x = this.field_22789 - 110;
                // Each lambda captures this row's cfg, so a press edits only that slot; the new
                // amount is passed as is, and any bound on it comes from setTargetAmount.
                addButton("-", x, y, 20, b -> cfg.setTargetAmount(cfg.getTargetAmount() - 1));
                addButton("+", x + 22, y, 20, b -> cfg.setTargetAmount(cfg.getTargetAmount() + 1));
                addButton("Hue", x + 44, y, 40, b -> shiftHue(cfg));
            }
            y += ROW_HEIGHT;
        }
        // Done is centred, width / 2 − 50 for a 100-wide button, ten pixels below the last row.
        addButton("Done", this.field_22789 / 2 - 50, y + 10, 100, b -> method_25419());
    }

    private void addButton(String label, int x, int y, int width, class_4185.class_4241 onPress) {
        method_37063(class_4185.method_46430(class_2561.method_43470(label), onPress)
            .method_46434(x, y, width, 18).method_46431());
    }

    private static void shiftHue(HotbarSlotConfig cfg) {
        int argb = cfg.getArgbColor();
        // The hue, saturation and brightness come from the red, green and blue bytes only, so
        // alpha is dropped here. A hue pushed past 1 by HUE_STEP is handed to hsbToRgb as is.
        float[] hsb = HotbarSlotConfig.rgbToHsb((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF);
        cfg.setArgbColor(HotbarSlotConfig.hsbToRgb(hsb[0] + HUE_STEP, hsb[1], hsb[2]));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The super call draws the title and every button first, so the swatches and row text are
        // drawn after them.
        super.method_25394(context, mouseX, mouseY, delta);
        int y = TOP;
        for (Map.Entry<Integer, HotbarSlotConfig> entry : manager.allSlots()) {
            HotbarSlotConfig cfg = entry.getValue();
            // The swatch shows a locked slot's colour.
            if (cfg.isLocked()) context.method_25294(10, y, 24, y + 14, cfg.getArgbColor());
            context.method_27535(this.field_22793, cfg.describe(HotbarManager.describeSlot(entry.getKey())),
                30, y + 4, 0xFFFFFFFF);
            y += ROW_HEIGHT;
        }
    }
}
