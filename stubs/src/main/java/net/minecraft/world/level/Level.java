// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.level;

/**
 * A world, on the client's side or the server's.
 */
public class Level {
    public final boolean isClientSide;

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }
}
