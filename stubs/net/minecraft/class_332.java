// Stand-in for Minecraft's DrawContext (intermediary class_332), which no registry here serves.
package net.minecraft;

import java.io.PrintStream;

/** Prints what is drawn, a line each. */
public class class_332 {
    private final PrintStream out;

    public class_332(PrintStream out) { this.out = out; }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        out.printf("fill %d,%d to %d,%d #%08X%n", x1, y1, x2, y2, argb);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int argb) {
        out.printf("text %d,%d #%08X %s%n", x, y, argb, text.getString());
    }
}
