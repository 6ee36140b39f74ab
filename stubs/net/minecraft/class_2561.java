// Stand-in for Minecraft's Text (intermediary class_2561), which no registry here serves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A literal with a formatting and appended siblings. */
public class class_2561 {
    private final String literal;
    private class_124 formatting;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String literal) { this.literal = literal; }

    public static class_2561 method_43470(String literal) { return new class_2561(literal); }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(literal);
        copy.formatting = formatting;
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
