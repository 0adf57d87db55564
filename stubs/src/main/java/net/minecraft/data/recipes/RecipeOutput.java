// Stand-in for Minecraft 1.21.1's data generator: only what this mod and host.Game call.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * Takes each recipe a builder saves, as its id and JSON.
 */
public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe);
}
