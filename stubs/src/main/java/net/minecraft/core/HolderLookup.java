// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.core;

public interface HolderLookup {
    /**
     * The registries as data generation sees them. The host's one holds nothing, as no provider
     * here reads from it.
     */
    interface Provider {
    }
}
