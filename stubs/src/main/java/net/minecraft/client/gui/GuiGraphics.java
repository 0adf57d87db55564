// Stand-in for Minecraft 1.21.1's renderer: it draws nothing.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Each draw call here draws nothing, unlike Minecraft's, which renders to the screen.
 */
public class GuiGraphics {
    public void setColor(float red, float green, float blue, float alpha) {
    }

    public void blit(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite) {
    }

    public void blit(ResourceLocation atlas, int x, int y, int blitOffset, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public void blit(ResourceLocation atlas, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return x + font.width(text.getVisualOrderText());
    }
}
