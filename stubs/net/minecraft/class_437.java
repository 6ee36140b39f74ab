// Stand-in for Minecraft's Screen (intermediary class_437), which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    public final List<class_4185> field_22786 = new ArrayList<>();
    protected class_310 field_22787;
    protected int field_22789;
    protected class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    /** Called by the client when the screen opens: sets the width, then runs init. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        field_22786.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T child) {
        field_22786.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27535(field_22793, field_22785, 0, 0, 0xFFFFFFFF);
        for (class_4185 child : field_22786) child.method_25394(context, mouseX, mouseY, delta);
    }

    /** A plain screen handles no key of its own. */
    public boolean method_25404(class_11908 input) { return false; }

    public void method_25419() { field_22787.method_1507(null); }
}
