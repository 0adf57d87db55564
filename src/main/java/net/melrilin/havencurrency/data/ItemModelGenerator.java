/*
 * Generates a flat item model for the coins listed below and for each coin pouch colour during
 * data generation. Every model is parented on minecraft item/generated and takes a single layer0
 * texture at havencurrency:item/ followed by the item's registry path, so each texture file name
 * must equal the item id path. The coins go through one loop over a fixed list, while the pouches
 * are written one statement each using the same pattern. A new coin or pouch needs an entry here
 * as well as in LanguageGenerator, and a new pouch also needs one in ItemTagGenerator.
 */
package net.melrilin.havencurrency.data;

import java.util.Arrays;

import net.melrilin.havencurrency.HavenCurrency;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemModelGenerator extends ItemModelProvider {
    public ItemModelGenerator(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        super(packOutput, "havencurrency", existingFileHelper);
    }

    /**
     * Called by the base provider when it runs. Each withExistingParent call starts one model
     * builder keyed by the given id, and the base provider writes out the collected builders. The
     * texture call checks through the ExistingFileHelper that the named texture exists, so a
     * missing png fails data generation rather than producing a broken model.
     */
    @Override
    protected void registerModels() {
        // The list holds 25 coin holders, and a coin left out of it gets no generated model. For
        // example, for a holder whose id is havencurrency:nova_coin_5, the loop writes
        // models/item/nova_coin_5.json, parented on item/generated, with layer0 set to
        // havencurrency:item/nova_coin_5.
        Arrays.asList(
                HavenCurrency.COIN, HavenCurrency.COIN_2, HavenCurrency.COIN_5, HavenCurrency.COIN_10, HavenCurrency.COIN_20,
                HavenCurrency.COIN_50, HavenCurrency.COIN_100, HavenCurrency.COIN_200, HavenCurrency.COIN_500, HavenCurrency.COIN_1K,
                HavenCurrency.COIN_5K, HavenCurrency.COIN_10K, HavenCurrency.COIN_20K, HavenCurrency.COIN_50K, HavenCurrency.COIN_100K,
                HavenCurrency.COIN_500K, HavenCurrency.COIN_1M, HavenCurrency.COIN_5M, HavenCurrency.COIN_10M, HavenCurrency.COIN_20M,
                HavenCurrency.COIN_50M, HavenCurrency.COIN_100M, HavenCurrency.COIN_200M, HavenCurrency.COIN_500M, HavenCurrency.COIN_1B
        ).forEach(coinItem ->
            withExistingParent(coinItem.getId().toString(), mcLoc("item/generated"))
                    .texture("layer0", "havencurrency:item/" + coinItem.getId().getPath())
        );

        // After the base pouch, the pouch models follow in alphabetical colour order. The order
        // does not affect the output, since each model is its own file.
        withExistingParent(HavenCurrency.COIN_POUCH.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_BLACK.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_BLACK.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_BLUE.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_BLUE.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_BROWN.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_BROWN.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_CYAN.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_CYAN.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_GRAY.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_GRAY.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_GREEN.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_GREEN.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_LIGHT_BLUE.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_LIGHT_BLUE.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_LIGHT_GRAY.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_LIGHT_GRAY.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_LIME.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_LIME.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_MAGENTA.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_MAGENTA.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_ORANGE.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_ORANGE.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_PINK.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_PINK.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_PURPLE.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_PURPLE.getId().getPath());

        withExistingParent(HavenCurrency.COIN_POUCH_RED.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_RED.getId().getPath());

        // This is the last of the 15 coloured variants, making 16 pouch models in all, the same
        // set as each pouch tag in ItemTagGenerator.
        withExistingParent(HavenCurrency.COIN_POUCH_YELLOW.getId().toString(), mcLoc("item/generated"))
                .texture("layer0", "havencurrency:item/" + HavenCurrency.COIN_POUCH_YELLOW.getId().getPath());
    }
}
