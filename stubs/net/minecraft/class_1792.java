// Stand-in for Minecraft's Item (intermediary class_1792), which no registry here serves.
package net.minecraft;

public class class_1792 {
    private final class_2561 name;
    private final int maxCount;

    public class_1792(String name, int maxCount) {
        this.name = class_2561.method_43470(name);
        this.maxCount = maxCount;
    }

    public class_2561 method_7848() { return name; }

    public int method_7882() { return maxCount; }
}
