// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.item.crafting;

/**
 * A crafting recipe whose rules are code, not data. The category only picks a recipe book tab,
 * and the host has no recipe book.
 */
public abstract class CustomRecipe implements Recipe<CraftingInput> {
    protected CustomRecipe(CraftingBookCategory category) {
    }
}
