// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    private InputConstants() {
    }

    public enum Type {
        KEYSYM
    }
}
