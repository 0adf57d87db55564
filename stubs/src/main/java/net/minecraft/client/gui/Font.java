// Stand-in for Minecraft 1.21.1's client: it draws nothing.
package net.minecraft.client.gui;

public class Font {
    /**
     * A plain count, as there are no glyphs to measure.
     */
    public int width(String text) {
        return text.length();
    }
}
