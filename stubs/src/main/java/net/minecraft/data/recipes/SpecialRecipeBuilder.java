// Stand-in for Minecraft 1.21.1's data generator: only what this mod and host.Game call.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Saves a recipe as its serializer's codec writes it, with "type" naming that serializer.
 */
public final class SpecialRecipeBuilder {
    private final Function<CraftingBookCategory, Recipe<?>> factory;

    private SpecialRecipeBuilder(Function<CraftingBookCategory, Recipe<?>> factory) {
        this.factory = factory;
    }

    public static SpecialRecipeBuilder special(Function<CraftingBookCategory, Recipe<?>> factory) {
        return new SpecialRecipeBuilder(factory);
    }

    @SuppressWarnings("unchecked")
    public void save(RecipeOutput output, String id) {
        Recipe<?> recipe = factory.apply(CraftingBookCategory.MISC);
        RecipeSerializer<Recipe<?>> serializer = (RecipeSerializer<Recipe<?>>) recipe.getSerializer();
        JsonObject json = new JsonObject();
        json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer).toString());
        serializer.codec().encode(recipe, json);
        output.accept(ResourceLocation.parse(id), json);
    }
}
