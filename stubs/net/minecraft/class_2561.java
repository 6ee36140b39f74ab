// Stand-in for Minecraft's Text (intermediary class_2561), which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A literal with appended siblings; formatting is not kept, as nothing here draws it. */
public class class_2561 {
    private final String literal;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String literal) { this.literal = literal; }

    public static class_2561 method_43470(String literal) { return new class_2561(literal); }

    public class_2561 method_27692(class_124 formatting) { return this; }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(literal);
        copy.siblings.addAll(siblings);
        return copy;
    }

    /** The plain string, without formatting. */
    public String getString() {
        StringBuilder out = new StringBuilder(literal);
        for (class_2561 sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }
}
