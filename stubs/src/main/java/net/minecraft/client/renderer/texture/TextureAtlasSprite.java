// Stand-in for Minecraft 1.21.1's renderer: it draws nothing.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
