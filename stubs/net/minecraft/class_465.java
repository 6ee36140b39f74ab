// Stand-in for Minecraft's HandledScreen (intermediary class_465), which no registry here serves.
package net.minecraft;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.example.hotbarkeeper.mixin.HandledScreenMixin;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_465 extends class_437 {
    private final HandledScreenMixin mixin = new HandledScreenMixin() { };
    public final class_1703 field_2797;
    /** The hovered slot, or null. */
    public class_1735 field_2780;

    public class_465(class_1703 handler, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Mixin's part, as HandledScreenMixin is not applied here: its HEAD injection runs first on
        // this screen's hovered slot, and a return value set there cancels the rest.
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_25404", true);
        try {
            Field focusedSlot = HandledScreenMixin.class.getDeclaredField("field_2780");
            Method handler = HandledScreenMixin.class.getDeclaredMethod(
                "hotbarkeeper$onKeyPressed", class_11908.class, CallbackInfoReturnable.class);
            focusedSlot.setAccessible(true);
            handler.setAccessible(true);
            focusedSlot.set(mixin, field_2780);
            handler.invoke(mixin, input, cir);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (cir.isCancelled()) return cir.getReturnValue();
        // The screen's own handling: E (69) closes it.
        if (input.comp_4795() == 69) {
            method_25419();
            return true;
        }
        return super.method_25404(input);
    }
}
