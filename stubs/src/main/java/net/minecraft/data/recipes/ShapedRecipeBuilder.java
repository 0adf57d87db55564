// Stand-in for Minecraft 1.21.1's data generator: only what this mod and host.Game call.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Builds a minecraft:crafting_shaped recipe.
 */
public final class ShapedRecipeBuilder {
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final Item result;

    private ShapedRecipeBuilder(Item result) {
        this.result = result;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, Item result) {
        return new ShapedRecipeBuilder(result);
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(char symbol, Item item) {
        key.add(String.valueOf(symbol), RecipeProvider.ingredient(item));
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Object criterion) {
        return this;
    }

    /**
     * Saves without the game's checks, which throw when no unlock criterion was given or a pattern
     * symbol is undefined or unused.
     */
    public void save(RecipeOutput output, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", "misc");
        json.add("key", key);
        json.add("pattern", pattern);
        json.add("result", RecipeProvider.result(result, 1));
        output.accept(id, json);
    }
}
