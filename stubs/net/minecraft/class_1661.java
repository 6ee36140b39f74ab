// Stand-in for Minecraft's PlayerInventory (intermediary class_1661), which no registry here serves.
package net.minecraft;

import java.util.Arrays;

/** 41 stacks: hotbar 0..8, main 9..35, armor 36..39, off-hand 40. */
public class class_1661 implements class_1263 {
    private final class_1799[] stacks = new class_1799[41];

    public class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

    @Override
    public class_1799 method_5438(int index) { return stacks[index]; }

    @Override
    public void method_5447(int index, class_1799 stack) { stacks[index] = stack; }
}
