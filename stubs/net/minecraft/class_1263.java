// Stand-in for Minecraft's Inventory (intermediary class_1263), which no registry here serves.
package net.minecraft;

public interface class_1263 {
    class_1799 method_5438(int index);

    void method_5447(int index, class_1799 stack);
}
