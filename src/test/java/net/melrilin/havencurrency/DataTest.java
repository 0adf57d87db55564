/*
 * Runs data generation once into a temporary folder, then checks what was written: the providers
 * that ran, file counts, a few JSON values, and that each exchange recipe's ingredients are worth
 * exactly its result. The static folder and provider list are filled before any test, and every
 * test reads them. The dyeing test also boots a host game on that folder, so the generated recipes
 * can be crafted.
 */
package net.melrilin.havencurrency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import host.Game;
import net.melrilin.havencurrency.items.CoinItem.CoinValue;
import net.melrilin.havencurrency.items.PouchItem;
import net.melrilin.havencurrency.recipes.PouchDyeRecipe;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Data generation, and what the generated recipes do in the game.
 */
class DataTest {
    /**
     * Static, so JUnit makes a single folder shared by the whole class, and generate writes into
     * it before the first test.
     */
    @TempDir
    static Path generated;
    /**
     * The names of the data providers that ran, in the order the first test expects.
     */
    static List<String> providers;

    /**
     * Runs once before all tests. Every other method here depends on it, since read and count fail
     * on files that were never written.
     */
    @BeforeAll
    static void generate() {
        providers = Game.data(generated);
    }

    /**
     * Parses a generated file, given relative to the folder, as a JSON object. A missing file or a
     * non-object fails the calling test with an exception.
     */
    private static JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(generated.resolve(path))).getAsJsonObject();
    }

    /**
     * Counts only the direct entries of the folder, not its subfolders; the try closes the
     * directory listing.
     */
    private static long count(String folder) throws IOException {
        try (Stream<Path> files = Files.list(generated.resolve(folder))) {
            return files.count();
        }
    }

    @Test
    void dataRunWritesRecipesTagsCuriosModelsAndLanguage() throws IOException {
        assertEquals(List.of("Tags for block", "Tags for item", "Recipes", "Curios data for havencurrency",
                "Item Models: havencurrency", "Languages: en_us"), providers);
        assertEquals(125, count("data/havencurrency/recipe/coin"));
        // Counts only the files inside recipe/coin_pouch; coin_pouch.json, read on the next line,
        // sits one level up and is not included.
        assertEquals(16, count("data/havencurrency/recipe/coin_pouch"));
        assertEquals("minecraft:crafting_shaped", read("data/havencurrency/recipe/coin_pouch.json").get("type").getAsString());
        assertEquals(16, read("data/havencurrency/tags/item/coin_pouches.json").getAsJsonArray("values").size());
        assertEquals(16, read("data/curios/tags/item/pouch.json").getAsJsonArray("values").size());
        assertEquals("SET", read("data/havencurrency/curios/slots/pouch.json").get("operation").getAsString());
        assertEquals("pouch", read("data/havencurrency/curios/entities/pouch.json").getAsJsonArray("slots").get(0).getAsString());
        // 41 models, the same as the 41 items the boot test reports: 25 coins and 16 pouches.
        assertEquals(41, count("assets/havencurrency/models/item"));
        assertEquals("havencurrency:item/nova_coin_5k",
                read("assets/havencurrency/models/item/nova_coin_5k.json").getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("Coin Pouch", read("assets/havencurrency/lang/en_us.json").get("container.havencurrency.pouch").getAsString());
        assertFalse(Files.exists(generated.resolve("data/havencurrency/tags/block")));
    }

    @Test
    void everyExchangeRecipeKeepsValueAndFitsTheGrid() throws IOException {
        // Maps each coin's item id, such as havencurrency:nova_coin_5k, to its value; toMap would
        // throw if two coins shared an id.
        Map<String, Integer> values = Arrays.stream(CoinValue.values())
                .collect(Collectors.toMap(v -> v.getItem().getId().toString(), CoinValue::getValue));
        // An ingredient naming an item that is not a coin gives a null value, and unboxing it
        // fails the test with an exception.
        Function<JsonElement, Long> worth = item -> (long) values.get(item.getAsJsonObject().get("item").getAsString());
        // Collects every failing file instead of stopping at the first, so the final assertion
        // lists them all.
        List<String> unbalanced = new ArrayList<>();
        try (Stream<Path> files = Files.list(generated.resolve("data/havencurrency/recipe/coin"))) {
            for (Path file : files.toList()) {
                JsonObject recipe = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                JsonObject result = recipe.getAsJsonObject("result");
                // Each ingredient entry counts once at its coin's value, summed as a long because
                // nine 1B coins already pass the int range.
                long in = recipe.getAsJsonArray("ingredients").asList().stream().mapToLong(worth::apply).sum();
                // For example, a recipe of five nova_coin ingredients for one nova_coin_5 gives in
                // 5 and out 5 times 1, which is 5, so it passes.
                long out = (long) values.get(result.get("id").getAsString()) * result.get("count").getAsInt();
                // More than nine ingredients cannot fit the 3 by 3 crafting grid.
                if (in != out || recipe.getAsJsonArray("ingredients").size() > 9) {
                    unbalanced.add(file.getFileName() + ": " + in + " for " + out);
                }
            }
        }
        assertEquals(List.of(), unbalanced);
    }

    @Test
    void dyeingAPouchKeepsItsCoins() {
        // This game points at the generated folder, so the dye recipes are loaded, unlike the path
        // HostTest uses.
        Game game = new Game(true, generated);
        game.run("give havencurrency:coin_pouch");
        PouchItem.setCoinValue(game.player().getInventory().getItem(0), 500);
        game.run("give minecraft:lime_dye 2");
        // The printed result carries coin_value=500, which shows the stored amount moved to the
        // dyed pouch.
        assertEquals("crafted 1 havencurrency:coin_pouch_lime {havencurrency:coin_value=500}", game.run("craft 1 0"));
        // Slot 1 held the two dyes and now holds one, so the craft used exactly one dye.
        assertEquals(1, game.player().getInventory().getItem(1).getCount());
    }

    @Test
    void dyeRecipeTakesOnePouchAndOneDyeOfItsColour() {
        PouchDyeRecipe red = new PouchDyeRecipe(DyeColor.RED);
        Item pouch = HavenCurrency.COIN_POUCH_BLUE.get();
        Item redDye = BuiltInRegistries.ITEM.get(ResourceLocation.parse("red_dye"));
        Item blueDye = BuiltInRegistries.ITEM.get(ResourceLocation.parse("blue_dye"));
        assertTrue(red.matches(grid(pouch, redDye), new Level(false)));
        assertTrue(red.matches(grid(redDye, Items.AIR, Items.AIR, pouch), new Level(false)));
        assertFalse(red.matches(grid(pouch, blueDye), new Level(false)));
        // Each remaining case must fail: a second dye, a second pouch, an extra item, or no dye at
        // all.
        assertFalse(red.matches(grid(pouch, redDye, redDye), new Level(false)));
        assertFalse(red.matches(grid(pouch, pouch, redDye), new Level(false)));
        assertFalse(red.matches(grid(pouch, redDye, Items.STRING), new Level(false)));
        assertFalse(red.matches(grid(pouch), new Level(false)));
    }

    @Test
    void dyeRecipeCodecWritesAndReadsTheColour() {
        JsonObject json = new JsonObject();
        PouchDyeRecipe recipe = new PouchDyeRecipe(DyeColor.LIGHT_BLUE);
        HavenCurrency.POUCH_DYE_RECIPE.get().codec().encode(recipe, json);
        // The colour is written under "color" as its lower-case name, and decoding that object
        // gives the same colour back.
        assertEquals("{\"color\":\"light_blue\"}", json.toString());
        assertEquals(DyeColor.LIGHT_BLUE, HavenCurrency.POUCH_DYE_RECIPE.get().codec().decode(json).getColor());
    }

    /**
     * Fills the grid row by row from the top left and pads it to nine cells with empty stacks.
     * Items.AIR also makes an empty stack, so it works as a gap.
     */
    private static CraftingInput grid(Item... items) {
        List<ItemStack> stacks = new ArrayList<>(Arrays.stream(items).map(ItemStack::new).toList());
        while (stacks.size() < 9) {
            stacks.add(ItemStack.EMPTY);
        }
        return CraftingInput.of(3, 3, stacks);
    }
}
