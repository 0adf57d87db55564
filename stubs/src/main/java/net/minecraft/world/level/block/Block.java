// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.level.block;

/**
 * The mod has no blocks; its empty block tag provider only names the type.
 */
public class Block {
}
