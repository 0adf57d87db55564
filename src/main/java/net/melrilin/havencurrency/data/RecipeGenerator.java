/*
 * Generates the recipe data for a coin currency: one shaped recipe for a coin pouch, a large set
 * of shapeless recipes that break coins into smaller ones or combine smaller ones into larger
 * ones, and one special dye recipe per dye color. The data generator constructs RecipeGenerator
 * with a pack output and a future of registry lookups, and the inherited provider then calls
 * buildRecipes, which hands each recipe to the RecipeOutput under an explicit id. Count COIN as
 * one unit and follow the break-down chain: COIN_1K gives 10 COIN_100, each COIN_100 gives 50
 * COIN_2, and each COIN_2 gives 2 COIN, so COIN_1K is worth 1000. Measured that way, every
 * shapeless recipe here has inputs and outputs of equal total worth, so no crafting path creates
 * or loses value.
 */
package net.melrilin.havencurrency.data;

import java.util.concurrent.CompletableFuture;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.recipes.PouchDyeRecipe;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SpecialRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Items;

/**
 * Holds no state of its own. Everything it adds is in the buildRecipes override; construction and
 * file writing are left to RecipeProvider.
 */
public class RecipeGenerator extends RecipeProvider {
    /**
     * Passes both arguments straight to RecipeProvider. The provider uses the output to locate the
     * recipe directory of the generated pack, and it waits for the registries future to complete
     * before it asks for recipes.
     */
    public RecipeGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Runs once per data run. Each builder chain ends in save, which checks the builder and passes
     * one finished recipe to output. Groups are ordered by result coin from smallest to largest.
     * Within a group, break-downs from a larger coin yield several of the result, while
     * combinations yield one. Save order does not affect matching, but ids must never repeat,
     * because the provider rejects a recipe id it has already received. Every shaped or shapeless
     * builder needs at least one unlockedBy criterion, or save throws because the recipe would
     * have no way to unlock.
     */
    @Override
    protected void buildRecipes(RecipeOutput output) {

        // Eight leather surround one string in the centre of a full 3x3 grid. Every symbol in the
        // pattern needs a define, and every define must appear in the pattern, or building the
        // pattern throws. The builder joins its criteria with OR, so the recipe unlocks once the
        // player holds either leather or string. This recipe is saved with a ResourceLocation
        // rather than a string id, under namespace havencurrency and path coin_pouch.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, HavenCurrency.COIN_POUCH.get())
                .pattern("LLL")
                .pattern("LSL")
                .pattern("LLL")
                .define('S', Items.STRING)
                .define('L', Items.LEATHER)
                .unlockedBy("has_leather", has(Items.LEATHER))
                .unlockedBy("has_string", has(Items.STRING))
                .save(output, ResourceLocation.fromNamespaceAndPath("havencurrency", "coin_pouch"));

        // Break-downs into COIN. One input coin yields as many COIN as its suffix number, set by
        // the third argument to shapeless: COIN_2 gives 2, and COIN_20 gives 20. These five
        // recipes fix the worth of COIN_2 through COIN_50 in COIN units, and every combination
        // recipe further down must add up to the same figures. The string ids are namespace:path
        // and are parsed by the builder. Explicit paths under coin/ let many recipes share one
        // result item without their ids clashing.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN.get(), 2)
            .requires(HavenCurrency.COIN_2.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_2.get()))
            .save(output, "havencurrency:coin/2_to_1");
        // One COIN_5 gives 5 COIN. Each break-down unlocks as soon as the player holds the coin it
        // consumes.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN.get(), 5)
                .requires(HavenCurrency.COIN_5.get())
                .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
                .save(output, "havencurrency:coin/5_to_1");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN.get(), 10)
                .requires(HavenCurrency.COIN_10.get())
                .unlockedBy("has_item", has(HavenCurrency.COIN_10.get()))
                .save(output, "havencurrency:coin/10_to_1");
        // One COIN_20 gives 20 COIN, which is 2 × 10 and matches the COIN_10 worth set just above.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN.get(), 20)
                .requires(HavenCurrency.COIN_20.get())
                .unlockedBy("has_item", has(HavenCurrency.COIN_20.get()))
                .save(output, "havencurrency:coin/20_to_1");
        // One COIN_50 gives 50 COIN. This is the largest coin broken straight into COIN; larger
        // coins reach COIN through the intermediate tiers.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN.get(), 50)
                .requires(HavenCurrency.COIN_50.get())
                .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
                .save(output, "havencurrency:coin/50_to_1");

        // Two COIN combine into one COIN_2, the exact reverse of the coin/2_to_1 break-down, so
        // converting back and forth loses nothing. requires(item, 2) adds the same ingredient
        // twice, so it takes two grid slots.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_2.get(), 1)
            .requires(HavenCurrency.COIN.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN.get()))
            .save(output, "havencurrency:coin/1_to_2");
        // Break-downs into COIN_2. The output count is the input's worth divided by 2: COIN_10
        // gives 5, COIN_20 gives 10, and COIN_100 gives 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_2.get(), 5)
            .requires(HavenCurrency.COIN_10.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_10.get()))
            .save(output, "havencurrency:coin/10_to_2");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_2.get(), 10)
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_20.get()))
            .save(output, "havencurrency:coin/20_to_2");
        // 50 × 2 = 100. This recipe sets COIN_100's worth in COIN units, which the COIN_100
        // combination recipes below match.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_2.get(), 50)
            .requires(HavenCurrency.COIN_100.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/100_to_2");

        // Mixed combination: 1 COIN plus 2 COIN_2 is 1 + 4 = 5, one COIN_5. The only criterion is
        // holding COIN, so a player who holds only COIN_2 does not get this recipe unlocked in the
        // recipe book. Under default game rules, the grid still matches it.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5.get(), 1)
            .requires(HavenCurrency.COIN.get())
            .requires(HavenCurrency.COIN_2.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN.get()))
            .save(output, "havencurrency:coin/5");
        // Five COIN make one COIN_5, the reverse of coin/5_to_1. The mixed recipe above was given
        // the bare path coin/5, so this one needs a different path.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5.get(), 1)
            .requires(HavenCurrency.COIN.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN.get()))
            .save(output, "havencurrency:coin/1_to_5");
        // Break-downs into COIN_5. The count is the input's worth divided by 5: COIN_10 gives 2,
        // COIN_20 gives 4, COIN_50 gives 10, COIN_100 gives 20 and COIN_200 gives 40.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5.get(), 2)
            .requires(HavenCurrency.COIN_10.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_10.get()))
            .save(output, "havencurrency:coin/10_to_5");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5.get(), 4)
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_20.get()))
            .save(output, "havencurrency:coin/20_to_5");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5.get(), 10)
            .requires(HavenCurrency.COIN_50.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/50_to_5");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5.get(), 20)
            .requires(HavenCurrency.COIN_100.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/100_to_5");
        // 40 × 5 = 200 gives COIN_200 its worth. The COIN_200 break-downs into COIN_10, COIN_20,
        // COIN_50 and COIN_100 further down use the same total.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5.get(), 40)
            .requires(HavenCurrency.COIN_200.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/200_to_5");

        // 3 COIN + 1 COIN_2 + 1 COIN_5 = 3 + 2 + 5 = 10, one COIN_10. The five items take five of
        // the nine grid slots. Shapeless matching ignores positions, so they can sit anywhere. The
        // recipe unlocks only on COIN.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10.get(), 1)
            .requires(HavenCurrency.COIN.get(), 3)
            .requires(HavenCurrency.COIN_2.get())
            .requires(HavenCurrency.COIN_5.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN.get()))
            .save(output, "havencurrency:coin/1-2-5_10");
        // Five COIN_2 (5 × 2 = 10) make one COIN_10.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10.get(), 1)
            .requires(HavenCurrency.COIN_2.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_2.get()))
            .save(output, "havencurrency:coin/2_to_10");
        // Two COIN_5 (2 × 5 = 10) make one COIN_10.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5_to_10");
        // Break-downs into COIN_10. The count is the input's worth divided by 10: COIN_20 gives 2,
        // COIN_100 gives 10, COIN_200 gives 20 and COIN_500 gives 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10.get(), 2)
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_20.get()))
            .save(output, "havencurrency:coin/20_to_10");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10.get(), 10)
            .requires(HavenCurrency.COIN_100.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/100_to_10");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10.get(), 20)
            .requires(HavenCurrency.COIN_200.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/200_to_10");
        // 50 × 10 = 500 gives COIN_500 its worth. The other COIN_500 break-downs agree: 10 COIN_50
        // and 5 COIN_100.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10.get(), 50)
            .requires(HavenCurrency.COIN_500.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500.get()))
            .save(output, "havencurrency:coin/500_to_10");

        // Combinations into one COIN_20, each adding to 20. This one is 2 × 5 + 10. The ones after
        // it are 4 × 5, 2 × 10, 5 × 2 + 2 × 5, and 5 × 2 + 10. Each mixed recipe unlocks on the
        // smaller coin it requires first, not on all of its inputs.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_20.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 2)
            .requires(HavenCurrency.COIN_10.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5-10_to_20");
        // 4 × 5 = 20.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_20.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 4)
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5_to_20");
        // 2 × 10 = 20.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_20.get(), 1)
            .requires(HavenCurrency.COIN_10.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_10.get()))
            .save(output, "havencurrency:coin/10_to_20");
        // 5 × 2 + 2 × 5 = 10 + 10 = 20, seven items. It unlocks on COIN_2 only.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_20.get(), 1)
            .requires(HavenCurrency.COIN_2.get(), 5)
            .requires(HavenCurrency.COIN_5.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_2.get()))
            .save(output, "havencurrency:coin/2-5_to_20");
        // 5 × 2 + 10 = 20, six items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_20.get(), 1)
            .requires(HavenCurrency.COIN_2.get(), 5)
            .requires(HavenCurrency.COIN_10.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_2.get()))
            .save(output, "havencurrency:coin/2-10_to_20");
        // Break-downs into COIN_20. The count is the input's worth divided by 20: COIN_100 gives
        // 5, COIN_200 gives 10 and COIN_1K gives 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_20.get(), 5)
            .requires(HavenCurrency.COIN_100.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/100_to_20");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_20.get(), 10)
            .requires(HavenCurrency.COIN_200.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/200_to_20");
        // 50 × 20 = 1000 fixes COIN_1K's worth. The COIN_1K break-downs into COIN_50, COIN_100,
        // COIN_200 and COIN_500 further down give the same total.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_20.get(), 50)
            .requires(HavenCurrency.COIN_1K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1K.get()))
            .save(output, "havencurrency:coin/1k_to_20");

        // Combinations into one COIN_50. Here 8 × 5 + 10 = 40 + 10 = 50, and the nine items fill
        // the whole 3x3 grid, the most a crafting recipe can take. The recipes after it are other
        // mixes of COIN_2, COIN_5, COIN_10 and COIN_20 that also add to 50. Those sharing an id
        // stem get a _2 or _3 suffix, so every id stays distinct.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 8)
            .requires(HavenCurrency.COIN_10.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5-10_to_50");
        // 6 × 5 + 2 × 10 = 30 + 20 = 50, eight items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 6)
            .requires(HavenCurrency.COIN_10.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5-10_to_50_2");
        // 6 × 5 + 20 = 50, seven items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 6)
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5-20_to_50");
        // 4 × 5 + 3 × 10 = 20 + 30 = 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 4)
            .requires(HavenCurrency.COIN_10.get(), 3)
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5-10_to_50_3");
        // 4 × 5 + 10 + 20 = 50, three coin types in six slots.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 4)
            .requires(HavenCurrency.COIN_10.get())
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5-10-20_to_50");
        // 2 × 5 + 2 × 10 + 20 = 10 + 20 + 20 = 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 2)
            .requires(HavenCurrency.COIN_10.get(), 2)
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5-10-20_to_50_2");
        // 2 × 5 + 2 × 20 = 10 + 40 = 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_5.get(), 2)
            .requires(HavenCurrency.COIN_20.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_5.get()))
            .save(output, "havencurrency:coin/5-20_to_50_2");
        // 3 × 10 + 20 = 50. It unlocks on COIN_10.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_10.get(), 3)
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_10.get()))
            .save(output, "havencurrency:coin/10-20_to_50");
        // 10 + 2 × 20 = 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_10.get())
            .requires(HavenCurrency.COIN_20.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_10.get()))
            .save(output, "havencurrency:coin/10-20_to_50_2");
        // 5 × 10 = 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_10.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_10.get()))
            .save(output, "havencurrency:coin/10_to_50");
        // 5 × 2 + 2 × 20 = 10 + 40 = 50. It unlocks on COIN_2.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_2.get(), 5)
            .requires(HavenCurrency.COIN_20.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_2.get()))
            .save(output, "havencurrency:coin/2-20_to_50");
        // 5 × 2 + 2 × 10 + 20 = 10 + 20 + 20 = 50, eight items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_2.get(), 5)
            .requires(HavenCurrency.COIN_10.get(), 2)
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_2.get()))
            .save(output, "havencurrency:coin/2-10-20_to_50");
        // 5 × 2 + 4 × 10 = 10 + 40 = 50. The nine items fill the grid.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 1)
            .requires(HavenCurrency.COIN_2.get(), 5)
            .requires(HavenCurrency.COIN_10.get(), 4)
            .unlockedBy("has_item", has(HavenCurrency.COIN_2.get()))
            .save(output, "havencurrency:coin/2-10_to_50");
        // Break-downs into COIN_50. The count is the input's worth divided by 50: COIN_100 gives
        // 2, COIN_200 gives 4, COIN_500 gives 10 and COIN_1K gives 20.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 2)
            .requires(HavenCurrency.COIN_100.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/100_to_50");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 4)
            .requires(HavenCurrency.COIN_200.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/200_to_50");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 10)
            .requires(HavenCurrency.COIN_500.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500.get()))
            .save(output, "havencurrency:coin/500_to_50");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50.get(), 20)
            .requires(HavenCurrency.COIN_1K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1K.get()))
            .save(output, "havencurrency:coin/1k_to_50");

        // Combinations into one COIN_100, each adding to 100, with most built around one COIN_50.
        // This one is simply 2 × 50. The result comes from the shapeless call, not from the id
        // path.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/50_to_100");
        // 50 + 2 × 20 + 10 = 100.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_20.get(), 2)
            .requires(HavenCurrency.COIN_10.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/10-20-50_to_50");
        // 50 + 20 + 3 × 10 = 100.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_20.get())
            .requires(HavenCurrency.COIN_10.get(), 3)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/10-20-50_to_50_2");
        // 50 + 20 + 10 + 4 × 5 = 100, seven items across four coin types.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_20.get())
            .requires(HavenCurrency.COIN_10.get())
            .requires(HavenCurrency.COIN_5.get(), 4)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/5-10-20-50_to_50");
        // 50 + 2 × 20 + 5 + 5 × 1 = 50 + 40 + 5 + 5 = 100. The nine items fill the grid, so no
        // ingredient can be added to this recipe.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_20.get(), 2)
            .requires(HavenCurrency.COIN_5.get())
            .requires(HavenCurrency.COIN.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/1-5-20-50_to_50");
        // 50 + 20 + 6 × 5 = 50 + 20 + 30 = 100, eight items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_20.get())
            .requires(HavenCurrency.COIN_5.get(), 6)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/5-20-50_to_50");
        // 50 + 3 × 10 + 4 × 5 = 50 + 30 + 20 = 100, eight items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_10.get(), 3)
            .requires(HavenCurrency.COIN_5.get(), 4)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/5-10-50_to_50");
        // 50 + 2 × 20 + 5 × 2 = 50 + 40 + 10 = 100.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_20.get(), 2)
            .requires(HavenCurrency.COIN_2.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/2-20-50_to_50");
        // 5 × 20 = 100. It unlocks on COIN_20.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_20.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_20.get()))
            .save(output, "havencurrency:coin/20_to_50");
        // 50 + 5 × 10 = 100.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_10.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/10-50_to_50");
        // 50 + 3 × 10 + 20 = 100.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 1)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_10.get(), 3)
            .requires(HavenCurrency.COIN_20.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/10-20-50_to_50_3");
        // Break-downs into COIN_100. The count is the input's worth divided by 100: COIN_200 gives
        // 2, COIN_500 gives 5 and COIN_1K gives 10.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 2)
            .requires(HavenCurrency.COIN_200.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/200_to_100");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 5)
            .requires(HavenCurrency.COIN_500.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500.get()))
            .save(output, "havencurrency:coin/500_to_100");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100.get(), 10)
            .requires(HavenCurrency.COIN_1K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1K.get()))
            .save(output, "havencurrency:coin/1k_to_100");

        // Combinations into one COIN_200, each adding to 200. This one is 2 × 100. The ones after
        // it mix COIN_100, COIN_50, COIN_20 and COIN_10.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 1)
            .requires(HavenCurrency.COIN_100.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/100_to_200");
        // 4 × 50 = 200.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 1)
            .requires(HavenCurrency.COIN_50.get(), 4)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/50_to_200");
        // 100 + 2 × 50 = 200.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 1)
            .requires(HavenCurrency.COIN_100.get())
            .requires(HavenCurrency.COIN_50.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/50-100_to_200");
        // 100 + 5 × 20 = 200.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 1)
            .requires(HavenCurrency.COIN_100.get())
            .requires(HavenCurrency.COIN_20.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/20-100_to_200");
        // 2 × 50 + 5 × 20 = 100 + 100 = 200. It unlocks on COIN_50 rather than COIN_100.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 1)
            .requires(HavenCurrency.COIN_50.get(), 2)
            .requires(HavenCurrency.COIN_20.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50.get()))
            .save(output, "havencurrency:coin/20-50_to_200");
        // 100 + 50 + 5 × 10 = 200.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 1)
            .requires(HavenCurrency.COIN_100.get())
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_10.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/10-50-100_to_200");
        // 100 + 50 + 20 + 3 × 10 = 200.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 1)
            .requires(HavenCurrency.COIN_100.get())
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_20.get())
            .requires(HavenCurrency.COIN_10.get(), 3)
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/10-20-50-100_to_200");
        // 100 + 50 + 2 × 20 + 10 = 200.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 1)
            .requires(HavenCurrency.COIN_100.get())
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_20.get(), 2)
            .requires(HavenCurrency.COIN_10.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/10-20-50-100_to_200_2");
        // One COIN_1K gives 5 COIN_200 (5 × 200 = 1000).
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_200.get(), 5)
            .requires(HavenCurrency.COIN_1K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1K.get()))
            .save(output, "havencurrency:coin/1k_to_200");

        // Combinations into one COIN_500, each adding to 500. This one is 5 × 100.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500.get(), 1)
            .requires(HavenCurrency.COIN_100.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_100.get()))
            .save(output, "havencurrency:coin/100_to_500");
        // 2 × 200 + 100 = 500. It unlocks on COIN_200.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500.get(), 1)
            .requires(HavenCurrency.COIN_200.get(), 2)
            .requires(HavenCurrency.COIN_100.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/100-200_to_500");
        // 200 + 3 × 100 = 500.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500.get(), 1)
            .requires(HavenCurrency.COIN_200.get())
            .requires(HavenCurrency.COIN_100.get(), 3)
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/100-200_to_500_2");
        // 2 × 200 + 2 × 50 = 400 + 100 = 500.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500.get(), 1)
            .requires(HavenCurrency.COIN_200.get(), 2)
            .requires(HavenCurrency.COIN_50.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/50-200_to_500");
        // 2 × 200 + 5 × 20 = 400 + 100 = 500.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500.get(), 1)
            .requires(HavenCurrency.COIN_200.get(), 2)
            .requires(HavenCurrency.COIN_20.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/20-200_to_500");
        // 2 × 200 + 50 + 5 × 10 = 400 + 50 + 50 = 500.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500.get(), 1)
            .requires(HavenCurrency.COIN_200.get(), 2)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_10.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/10-50-200_to_500");
        // 2 × 200 + 50 + 4 × 10 + 2 × 5 = 400 + 50 + 40 + 10 = 500. The nine items fill the grid.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500.get(), 1)
            .requires(HavenCurrency.COIN_200.get(), 2)
            .requires(HavenCurrency.COIN_50.get())
            .requires(HavenCurrency.COIN_10.get(), 4)
            .requires(HavenCurrency.COIN_5.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/5-10-50-200_to_500");
        // One COIN_1K gives 2 COIN_500.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500.get(), 2)
            .requires(HavenCurrency.COIN_1K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1K.get()))
            .save(output, "havencurrency:coin/1k_to_500");

        // Combinations into one COIN_1K: 5 × 200 here and 2 × 500 next. From COIN_5K upward, each
        // coin has exactly one combination recipe, made from a single smaller coin. The factors
        // alternate between × 5 and × 2, giving 5K, 10K, 50K, 100K and so on.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1K.get(), 1)
            .requires(HavenCurrency.COIN_200.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_200.get()))
            .save(output, "havencurrency:coin/200_to_1k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1K.get(), 1)
            .requires(HavenCurrency.COIN_500.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_500.get()))
            .save(output, "havencurrency:coin/500_to_1k");
        // Break-downs into COIN_1K: COIN_5K gives 5, COIN_10K gives 10 and COIN_50K gives 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1K.get(), 5)
            .requires(HavenCurrency.COIN_5K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5K.get()))
            .save(output, "havencurrency:coin/5k_to_1k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1K.get(), 10)
            .requires(HavenCurrency.COIN_10K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_10K.get()))
            .save(output, "havencurrency:coin/10k_to_1k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1K.get(), 50)
            .requires(HavenCurrency.COIN_50K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50K.get()))
            .save(output, "havencurrency:coin/50k_to_1k");

        // Five COIN_1K make one COIN_5K. It is saved under the bare path coin/5k, as are the other
        // single combination recipes of the higher tiers.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5K.get(), 1)
            .requires(HavenCurrency.COIN_1K.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_1K.get()))
            .save(output, "havencurrency:coin/5k");
        // Break-downs into COIN_5K: COIN_10K gives 2 and COIN_50K gives 10.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5K.get(), 2)
            .requires(HavenCurrency.COIN_10K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_10K.get()))
            .save(output, "havencurrency:coin/10k_to_5k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5K.get(), 10)
            .requires(HavenCurrency.COIN_50K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50K.get()))
            .save(output, "havencurrency:coin/50k_to_5k");

        // Two COIN_5K make one COIN_10K.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10K.get(), 1)
            .requires(HavenCurrency.COIN_5K.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_5K.get()))
            .save(output, "havencurrency:coin/10k");
        // Break-downs into COIN_10K: COIN_50K gives 5, COIN_100K gives 10 and COIN_500K gives 50.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10K.get(), 5)
            .requires(HavenCurrency.COIN_50K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50K.get()))
            .save(output, "havencurrency:coin/50k_to_10k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10K.get(), 10)
            .requires(HavenCurrency.COIN_100K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100K.get()))
            .save(output, "havencurrency:coin/100k_to_10k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10K.get(), 50)
            .requires(HavenCurrency.COIN_500K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500K.get()))
            .save(output, "havencurrency:coin/500k_to_10k");

        // Five COIN_10K make one COIN_50K.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50K.get(), 1)
            .requires(HavenCurrency.COIN_10K.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_10K.get()))
            .save(output, "havencurrency:coin/50k");
        // Break-downs into COIN_50K: COIN_100K gives 2, COIN_500K gives 10 and COIN_1M gives 20.
        // 20 × 50,000 puts COIN_1M at 1,000,000 COIN.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50K.get(), 2)
            .requires(HavenCurrency.COIN_100K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100K.get()))
            .save(output, "havencurrency:coin/100k_to_50k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50K.get(), 10)
            .requires(HavenCurrency.COIN_500K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500K.get()))
            .save(output, "havencurrency:coin/500k_to_50k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50K.get(), 20)
            .requires(HavenCurrency.COIN_1M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1M.get()))
            .save(output, "havencurrency:coin/1m_to_50k");

        // Two COIN_50K make one COIN_100K.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100K.get(), 1)
            .requires(HavenCurrency.COIN_50K.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50K.get()))
            .save(output, "havencurrency:coin/100k");
        // Break-downs into COIN_100K: COIN_500K gives 5, COIN_1M gives 10 and COIN_5M gives 50, so
        // 50 × 100,000 puts COIN_5M at 5,000,000.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100K.get(), 5)
            .requires(HavenCurrency.COIN_500K.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500K.get()))
            .save(output, "havencurrency:coin/500k_to_100k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100K.get(), 10)
            .requires(HavenCurrency.COIN_1M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1M.get()))
            .save(output, "havencurrency:coin/1m_to_100k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100K.get(), 50)
            .requires(HavenCurrency.COIN_5M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5M.get()))
            .save(output, "havencurrency:coin/5m_to_100k");

        // Five COIN_100K make one COIN_500K.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500K.get(), 1)
            .requires(HavenCurrency.COIN_100K.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_100K.get()))
            .save(output, "havencurrency:coin/500k");
        // Break-downs into COIN_500K: COIN_1M gives 2, COIN_5M gives 10 and COIN_10M gives 20, so
        // 20 × 500,000 puts COIN_10M at 10,000,000.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500K.get(), 2)
            .requires(HavenCurrency.COIN_1M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1M.get()))
            .save(output, "havencurrency:coin/1m_to_500k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500K.get(), 10)
            .requires(HavenCurrency.COIN_5M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5M.get()))
            .save(output, "havencurrency:coin/5m_to_500k");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500K.get(), 20)
            .requires(HavenCurrency.COIN_10M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_10M.get()))
            .save(output, "havencurrency:coin/10m_to_500k");

        // Two COIN_500K make one COIN_1M.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1M.get(), 1)
            .requires(HavenCurrency.COIN_500K.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_500K.get()))
            .save(output, "havencurrency:coin/1m");
        // Break-downs into COIN_1M: COIN_5M gives 5, COIN_10M gives 10 and COIN_50M gives 50, so
        // 50 × 1,000,000 puts COIN_50M at 50,000,000.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1M.get(), 5)
            .requires(HavenCurrency.COIN_5M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_5M.get()))
            .save(output, "havencurrency:coin/5m_to_1m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1M.get(), 10)
            .requires(HavenCurrency.COIN_10M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_10M.get()))
            .save(output, "havencurrency:coin/10m_to_1m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1M.get(), 50)
            .requires(HavenCurrency.COIN_50M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50M.get()))
            .save(output, "havencurrency:coin/50m_to_1m");

        // Five COIN_1M make one COIN_5M.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5M.get(), 1)
            .requires(HavenCurrency.COIN_1M.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_1M.get()))
            .save(output, "havencurrency:coin/5m");
        // Break-downs into COIN_5M: COIN_10M gives 2, COIN_50M gives 10 and COIN_100M gives 20, so
        // 20 × 5,000,000 puts COIN_100M at 100,000,000.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5M.get(), 2)
            .requires(HavenCurrency.COIN_10M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_10M.get()))
            .save(output, "havencurrency:coin/10m_to_5m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5M.get(), 10)
            .requires(HavenCurrency.COIN_50M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50M.get()))
            .save(output, "havencurrency:coin/50m_to_5m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_5M.get(), 20)
            .requires(HavenCurrency.COIN_100M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100M.get()))
            .save(output, "havencurrency:coin/100m_to_5m");

        // Two COIN_5M make one COIN_10M.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10M.get(), 1)
            .requires(HavenCurrency.COIN_5M.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_5M.get()))
            .save(output, "havencurrency:coin/10m");
        // Break-downs into COIN_10M: COIN_50M gives 5, COIN_100M gives 10 and COIN_500M gives 50,
        // so 50 × 10,000,000 puts COIN_500M at 500,000,000.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10M.get(), 5)
            .requires(HavenCurrency.COIN_50M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_50M.get()))
            .save(output, "havencurrency:coin/50m_to_10m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10M.get(), 10)
            .requires(HavenCurrency.COIN_100M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100M.get()))
            .save(output, "havencurrency:coin/100m_to_10m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_10M.get(), 50)
            .requires(HavenCurrency.COIN_500M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500M.get()))
            .save(output, "havencurrency:coin/500m_to_10m");

        // Five COIN_10M make one COIN_50M.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50M.get(), 1)
            .requires(HavenCurrency.COIN_10M.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_10M.get()))
            .save(output, "havencurrency:coin/50m");
        // Break-downs into COIN_50M: COIN_100M gives 2, COIN_500M gives 10 and COIN_1B gives 20,
        // so 20 × 50,000,000 puts COIN_1B at 1,000,000,000.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50M.get(), 2)
            .requires(HavenCurrency.COIN_100M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_100M.get()))
            .save(output, "havencurrency:coin/100m_to_50m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50M.get(), 10)
            .requires(HavenCurrency.COIN_500M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500M.get()))
            .save(output, "havencurrency:coin/500m_to_50m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_50M.get(), 20)
            .requires(HavenCurrency.COIN_1B.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1B.get()))
            .save(output, "havencurrency:coin/1b_to_50m");

        // Two COIN_50M make one COIN_100M.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100M.get(), 1)
            .requires(HavenCurrency.COIN_50M.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_50M.get()))
            .save(output, "havencurrency:coin/100m");
        // Break-downs into COIN_100M: COIN_500M gives 5 and COIN_1B gives 10.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100M.get(), 5)
            .requires(HavenCurrency.COIN_500M.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_500M.get()))
            .save(output, "havencurrency:coin/500m_to_100m");
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_100M.get(), 10)
            .requires(HavenCurrency.COIN_1B.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1B.get()))
            .save(output, "havencurrency:coin/1b_to_100m");

        // Five COIN_100M make one COIN_500M.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500M.get(), 1)
            .requires(HavenCurrency.COIN_100M.get(), 5)
            .unlockedBy("has_item", has(HavenCurrency.COIN_100M.get()))
            .save(output, "havencurrency:coin/500m");
        // One COIN_1B gives 2 COIN_500M.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_500M.get(), 2)
            .requires(HavenCurrency.COIN_1B.get())
            .unlockedBy("has_item", has(HavenCurrency.COIN_1B.get()))
            .save(output, "havencurrency:coin/1b_to_500m");

        // Two COIN_500M make one COIN_1B. COIN_1B is the top of the chain: it is the result of
        // this recipe only and the input of the break-downs above, and nothing here combines it
        // into anything larger.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, HavenCurrency.COIN_1B.get(), 1)
            .requires(HavenCurrency.COIN_500M.get(), 2)
            .unlockedBy("has_item", has(HavenCurrency.COIN_500M.get()))
            .save(output, "havencurrency:coin/1b");

        // Registers one special recipe for each DyeColor constant. The enhanced for gives each
        // iteration a new effectively final value, so each lambda captures its own color. Special
        // recipes carry no ingredients or unlock criteria in the builder; matching and the crafted
        // result come entirely from PouchDyeRecipe, built here for that one color. Save applies
        // the factory at once to get the recipe it passes to output.
        for (DyeColor value : DyeColor.values()) {
            // The id path is coin_pouch/ plus the color's lowercase name, for example
            // havencurrency:coin_pouch/light_blue. toString turns the ResourceLocation into that
            // string, which save parses back into an id. The extra path segment keeps these ids
            // apart from the shaped recipe saved as coin_pouch.
            SpecialRecipeBuilder.special(category -> new PouchDyeRecipe(value))
                .save(output, ResourceLocation.fromNamespaceAndPath("havencurrency", "coin_pouch/" + value.getName()).toString());
        }

    }
}
