// Stand-in: no Minecraft here.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Supplier;

/**
 * Unlike Minecraft, these change no render state.
 */
public class RenderSystem {
    public static PoseStack getModelViewStack() { return new PoseStack(); }
    public static void applyModelViewMatrix() {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void setShader(Supplier<?> shader) {}
}
