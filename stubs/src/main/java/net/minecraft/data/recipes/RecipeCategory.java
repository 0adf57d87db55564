// Stand-in for Minecraft 1.21.1's data generator: only what this mod and host.Game call.
package net.minecraft.data.recipes;

/**
 * The recipe book tab; a crafting recipe stores the matching "misc" category.
 */
public enum RecipeCategory {
    MISC
}
