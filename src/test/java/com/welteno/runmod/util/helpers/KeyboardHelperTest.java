/*
 * Holds each key in the stub game window and checks the matching KeyboardHelper method. Each
 * helper must read false with nothing held and true while any one of its keys is held alone; shift
 * and ctrl accept either their left or their right key. Every key is released before the next one
 * is held, so no state carries over between checks.
 */
package com.welteno.runmod.util.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class KeyboardHelperTest {
    @Test
    void eachHelperReadsItsKeysFromTheGameWindow() throws Exception {
        ModLoader.load();
        // The same window handle the helpers must read from; keys held on another handle would not
        // count.
        long window = Minecraft.func_71410_x().func_228018_at_().func_198092_i();
        Object[][] cases = {
                {(BooleanSupplier) KeyboardHelper::isHoldingShift, GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_KEY_RIGHT_SHIFT},
                {(BooleanSupplier) KeyboardHelper::isHoldingCtrl, GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_KEY_RIGHT_CONTROL},
                {(BooleanSupplier) KeyboardHelper::isHoldingW, GLFW.GLFW_KEY_W},
                {(BooleanSupplier) KeyboardHelper::isHoldingS, GLFW.GLFW_KEY_S},
                {(BooleanSupplier) KeyboardHelper::isHoldingCaps, GLFW.GLFW_KEY_CAPS_LOCK},
                {(BooleanSupplier) KeyboardHelper::isHoldingR, GLFW.GLFW_KEY_R},
                {(BooleanSupplier) KeyboardHelper::isHoldingQ, GLFW.GLFW_KEY_Q},
                {(BooleanSupplier) KeyboardHelper::isHoldingF, GLFW.GLFW_KEY_F}};
        for (Object[] c : cases) {
            BooleanSupplier helper = (BooleanSupplier) c[0];
            // This runs before any key of the helper is held, so a helper that always returns true
            // fails here.
            assertEquals(false, helper.getAsBoolean(), "key " + c[1]);
            for (int k = 1; k < c.length; k++) {
                InputMappings.hold(window, (Integer) c[k]);
                assertEquals(true, helper.getAsBoolean(), "key " + c[k]);
                // Each key is released before the next one is held, so for shift the left key and
                // the right key must each work on their own.
                InputMappings.release(window, (Integer) c[k]);
            }
        }
    }
}
