// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

/**
 * A translatable text: its key, its arguments and an optional colour. The host turns it into
 * words.
 */
public record Component(String key, List<Object> args, ChatFormatting style) {
    public static Component translatable(String key, Object... args) {
        return new Component(key, List.of(args), null);
    }

    public static Component empty() {
        return new Component("", List.of(), null);
    }

    public Component withStyle(ChatFormatting style) {
        return new Component(key, args, style);
    }

    /**
     * The host's font measures the key itself, as it has no glyphs.
     */
    public String getVisualOrderText() {
        return key;
    }
}
