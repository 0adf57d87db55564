// Stand-in for Minecraft 1.21.1's renderer: it draws nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {
    }

    public static void enableDepthTest() {
    }

    public static void enableBlend() {
    }

    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
    }
}
