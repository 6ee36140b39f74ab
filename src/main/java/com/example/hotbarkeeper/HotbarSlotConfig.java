/*
 * Holds one slot's lock state and is read by HotbarManager, whose refill loop calls matches and
 * getTargetAmount to pick source stacks and decide how much to move. lock copies the item, amount,
 * component changes and name from a class_1799 and picks a random bright color; unlock restores
 * every field to its empty default. The static helpers convert between HSB and packed RGB for that
 * color.
 */
package com.example.hotbarkeeper;

import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_9326;

/** Per-slot lock configuration: what item must stay here and how many. */
public final class HotbarSlotConfig {
    /**
     * One shared generator, so the colors of all configs come from a single sequence.
     */
    private static final Random COLOR_RNG = new Random();

    private boolean locked;
    private class_1792 targetItem;
    private int targetAmount;
    /**
     * Zero while unlocked; lock and setArgbColor always set the alpha byte to 0xFF.
     */
    private int argbColor;
    private class_9326 targetComponentChanges = class_9326.field_49588;
    private class_2561 targetName = class_2561.method_43470("");

    /**
     * A null stack, or one whose method_7960 is true, unlocks instead of locking.
     */
    public void lock(class_1799 stack) {
        if (stack == null || stack.method_7960()) {
            unlock();
            return;
        }
        class_6880<class_1792> entry = stack.method_41409();
        this.targetItem = entry.comp_349();
        // HotbarManager.tryStartRefill keeps refilling while the slot's count is below this value.
        this.targetAmount = stack.method_7914();
        this.targetComponentChanges = stack.method_57380();
        this.targetName = stack.method_7964();
        this.argbColor = randomBrightColor(COLOR_RNG);
        this.locked = true;
    }

    public void unlock() {
        this.locked = false;
        this.targetItem = null;
        this.targetAmount = 0;
        this.argbColor = 0;
        this.targetComponentChanges = class_9326.field_49588;
        this.targetName = class_2561.method_43470("");
    }

    public boolean matches(class_1799 other) {
        // An unlocked config never matches, so the refill search finds no source for it.
        if (!locked || other == null || other.method_7960() || targetItem == null) return false;
        if (other.method_7909() != targetItem) return false;
        // Component changes must be exactly equal, so stacks of the same item with different
        // changes are not matched.
        return targetComponentChanges.equals(other.method_57380());
    }

    public boolean isLocked() { return locked; }
    public class_1792 getTargetItem() { return targetItem; }
    public int getTargetAmount() { return targetAmount; }
    public int getArgbColor() { return argbColor; }
    public class_2561 getTargetName() { return targetName; }
    public class_9326 getTargetComponentChanges() { return targetComponentChanges; }

    public void setArgbColor(int argb) {
        // Only the low 24 bits are kept; for example, 0x12345678 becomes 0xFF345678.
        this.argbColor = 0xFF000000 | (argb & 0x00FFFFFF);
    }

    public void setTargetAmount(int amount) {
        if (!locked || targetItem == null) return;
        int max = targetItem.method_7882();
        // Clamped to between 1 and the item's method_7882 value; if that is 64, then 100 becomes
        // 64 and 0 becomes 1.
        this.targetAmount = Math.max(1, Math.min(max, amount));
    }

    public class_2561 describe(String slotLabel) {
        if (!locked) {
            return class_2561.method_43470(slotLabel + ": unlocked").method_27692(class_124.field_1080);
        }
        return class_2561.method_43470(slotLabel + " -> ").method_27692(class_124.field_1075)
            .method_10852(targetName.method_27661().method_27692(class_124.field_1068))
            .method_10852(class_2561.method_43470(" x" + targetAmount).method_27692(class_124.field_1054));
    }

    public static int randomBrightColor(Random rng) {
        // Only the hue is random, in [0, 1); saturation and brightness are fixed.
        return 0xFF000000 | (hsbToRgb(rng.nextFloat(), 0.85f, 0.95f) & 0x00FFFFFF);
    }

    static int hsbToRgb(float hue, float saturation, float brightness) {
        // With no saturation, all three channels take the brightness value.
        if (saturation == 0) {
            int v = (int) (brightness * 255.0f);
            return (v << 16) | (v << 8) | v;
        }
        // The fractional part of the hue picks one of six sectors; for example, a hue of 1.25
        // gives h = 1.5, so i = 1 and f = 0.5.
        float h = (hue - (float) Math.floor(hue)) * 6.0f;
        int i = (int) h;
        float f = h - i;
        float p = brightness * (1 - saturation);
        float q = brightness * (1 - saturation * f);
        float t = brightness * (1 - saturation * (1 - f));
        final int r;
        final int g;
        final int b;
        switch (i) {
            case 0 -> { r = (int) (brightness * 255.0f); g = (int) (t * 255.0f); b = (int) (p * 255.0f); }
            case 1 -> { r = (int) (q * 255.0f); g = (int) (brightness * 255.0f); b = (int) (p * 255.0f); }
            case 2 -> { r = (int) (p * 255.0f); g = (int) (brightness * 255.0f); b = (int) (t * 255.0f); }
            case 3 -> { r = (int) (p * 255.0f); g = (int) (q * 255.0f); b = (int) (brightness * 255.0f); }
            case 4 -> { r = (int) (t * 255.0f); g = (int) (p * 255.0f); b = (int) (brightness * 255.0f); }
            default -> { r = (int) (brightness * 255.0f); g = (int) (p * 255.0f); b = (int) (q * 255.0f); }
        }
        // The result has no alpha byte; randomBrightColor adds it.
        return (r << 16) | (g << 8) | b;
    }

    static float[] rgbToHsb(int r, int g, int b) {
        float rf = r / 255.0f, gf = g / 255.0f, bf = b / 255.0f;
        float max = Math.max(Math.max(rf, gf), bf);
        float min = Math.min(Math.min(rf, gf), bf);
        float delta = max - min;
        float[] hsb = new float[3];
        hsb[2] = max;
        // For black, the hue and saturation stay 0.
        if (max == 0) return hsb;
        hsb[1] = delta / max;
        if (delta == 0) { hsb[0] = 0; return hsb; }
        if (max == rf) hsb[0] = ((gf - bf) / delta) / 6.0f;
        else if (max == gf) hsb[0] = (2.0f + (bf - rf) / delta) / 6.0f;
        else hsb[0] = (4.0f + (rf - gf) / delta) / 6.0f;
        // A red maximum with blue above green gives a negative hue, which is wrapped into [0, 1).
        if (hsb[0] < 0) hsb[0] += 1;
        return hsb;
    }
}
