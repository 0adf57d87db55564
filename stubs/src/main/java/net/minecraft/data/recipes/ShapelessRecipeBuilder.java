// Stand-in for Minecraft 1.21.1's data generator: only what this mod and host.Game call.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Builds a minecraft:crafting_shapeless recipe; each required item is one ingredient.
 */
public final class ShapelessRecipeBuilder {
    private final JsonArray ingredients = new JsonArray();
    private final Item result;
    private final int count;

    private ShapelessRecipeBuilder(Item result, int count) {
        this.result = result;
        this.count = count;
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, Item result, int count) {
        return new ShapelessRecipeBuilder(result, count);
    }

    public ShapelessRecipeBuilder requires(Item item) {
        return requires(item, 1);
    }

    public ShapelessRecipeBuilder requires(Item item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            ingredients.add(RecipeProvider.ingredient(item));
        }
        return this;
    }

    public ShapelessRecipeBuilder unlockedBy(String name, Object criterion) {
        return this;
    }

    /**
     * Saves even when no unlock criterion was given, where the game throws IllegalStateException.
     */
    public void save(RecipeOutput output, String id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", "misc");
        json.add("ingredients", ingredients);
        json.add("result", RecipeProvider.result(result, count));
        output.accept(ResourceLocation.parse(id), json);
    }
}
