// Stand-in for Minecraft 1.21.1's client: only what this mod and host.Game call.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * A named key; it counts the presses not yet consumed.
 */
public class KeyMapping {
    private static final Map<Integer, KeyMapping> MAP = new HashMap<>();

    private final String name;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        MAP.put(keyCode, this);
    }

    /**
     * A press of the key with that GLFW code.
     */
    public static void click(int keyCode) {
        KeyMapping mapping = MAP.get(keyCode);
        if (mapping != null) {
            mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public String getName() {
        return name;
    }
}
