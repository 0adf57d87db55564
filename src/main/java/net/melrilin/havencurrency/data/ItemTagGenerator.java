/*
 * Fills two item tags with the same sixteen coin pouch items: the mod's own coin_pouches tag, and
 * the curios:pouch tag, whose path matches the pouch slot that CuriosGenerator defines. Both tag
 * keys come from ModTags.Items. When data generation runs, the base provider turns each tag
 * builder into a tag JSON file.
 */
package net.melrilin.havencurrency.data;

import java.util.concurrent.CompletableFuture;

import net.melrilin.havencurrency.HavenCurrency;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemTagGenerator extends ItemTagsProvider {
    /**
     * The block tag lookup future is required by the base ItemTagsProvider. This class copies no
     * block tags, so the future is only passed through.
     */
    public ItemTagGenerator(PackOutput packOutput,
                            CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagsProvider.TagLookup<Block>> tagLookupCompletableFuture,
                            ExistingFileHelper existingFileHelper) {
        super(packOutput, lookupProvider, tagLookupCompletableFuture, "havencurrency", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each add resolves its registry holder with get(), which needs the items to be registered
        // already; data generation runs after registration.
        this.tag(ModTags.Items.COIN_POUCHES)
                .add(HavenCurrency.COIN_POUCH.get())
                .add(HavenCurrency.COIN_POUCH_GRAY.get())
                .add(HavenCurrency.COIN_POUCH_LIGHT_GRAY.get())
                .add(HavenCurrency.COIN_POUCH_BLACK.get())
                .add(HavenCurrency.COIN_POUCH_BROWN.get())
                .add(HavenCurrency.COIN_POUCH_RED.get())
                .add(HavenCurrency.COIN_POUCH_ORANGE.get())
                .add(HavenCurrency.COIN_POUCH_YELLOW.get())
                .add(HavenCurrency.COIN_POUCH_LIME.get())
                .add(HavenCurrency.COIN_POUCH_GREEN.get())
                .add(HavenCurrency.COIN_POUCH_CYAN.get())
                .add(HavenCurrency.COIN_POUCH_LIGHT_BLUE.get())
                .add(HavenCurrency.COIN_POUCH_BLUE.get())
                .add(HavenCurrency.COIN_POUCH_PURPLE.get())
                .add(HavenCurrency.COIN_POUCH_MAGENTA.get())
                .add(HavenCurrency.COIN_POUCH_PINK.get());

        // Lists the same sixteen pouches as the tag above. A new pouch colour has to be added to
        // both lists, or it ends up in one tag and not the other.
        this.tag(ModTags.Items.CURIOS_POUCH)
                .add(HavenCurrency.COIN_POUCH.get())
                .add(HavenCurrency.COIN_POUCH_GRAY.get())
                .add(HavenCurrency.COIN_POUCH_LIGHT_GRAY.get())
                .add(HavenCurrency.COIN_POUCH_BLACK.get())
                .add(HavenCurrency.COIN_POUCH_BROWN.get())
                .add(HavenCurrency.COIN_POUCH_RED.get())
                .add(HavenCurrency.COIN_POUCH_ORANGE.get())
                .add(HavenCurrency.COIN_POUCH_YELLOW.get())
                .add(HavenCurrency.COIN_POUCH_LIME.get())
                .add(HavenCurrency.COIN_POUCH_GREEN.get())
                .add(HavenCurrency.COIN_POUCH_CYAN.get())
                .add(HavenCurrency.COIN_POUCH_LIGHT_BLUE.get())
                .add(HavenCurrency.COIN_POUCH_BLUE.get())
                .add(HavenCurrency.COIN_POUCH_PURPLE.get())
                .add(HavenCurrency.COIN_POUCH_MAGENTA.get())
                .add(HavenCurrency.COIN_POUCH_PINK.get());
    }
}
