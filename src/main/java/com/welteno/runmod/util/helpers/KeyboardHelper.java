package com.welteno.runmod.util.helpers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import org.lwjgl.glfw.GLFW;

public class KeyboardHelper {

    /**
     * The window handle is read once, when this class is first loaded, so nothing may touch this
     * class before the game window exists or on a dedicated server.
     */
    private static final long WINDOW = Minecraft.func_71410_x().func_228018_at_().func_198092_i();

    /**
     * Checks if the currently logged in user is holding shift
     *
     * @return true if the user is holding shift
     */
    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingShift() {
        // Either shift key counts; the left key is checked first and the right one only if it is
        // up.
        return InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_LEFT_SHIFT) || InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_RIGHT_SHIFT);
    }

    /**
     * Checks if the currently logged in user is holding ctrl
     *
     * @return true if the user is holding ctrl
     */
    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingCtrl() {
        // Same rule as shift: left or right control.
        return InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_LEFT_CONTROL) || InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_RIGHT_CONTROL);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingW() {
        return InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_W);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingS() {
        return InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_S);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingCaps() {
        return InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_CAPS_LOCK);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingR() {
        return InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_R);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingQ() {
        return InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_Q);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingF() {
        return InputMappings.func_216506_a(WINDOW, GLFW.GLFW_KEY_F);
    }

}
