// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    MISC
}
