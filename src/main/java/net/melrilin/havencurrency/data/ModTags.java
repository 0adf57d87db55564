/*
 * Holds item tag keys shared by the data generators: one in the mod's own namespace and one in the
 * curios namespace.
 */
package net.melrilin.havencurrency.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    public static class Items {
        public static final TagKey<Item> COIN_POUCHES = tag("coin_pouches");
        public static final TagKey<Item> CURIOS_POUCH = ItemTags.create(ResourceLocation.fromNamespaceAndPath("curios", "pouch"));

        /**
         * Builds a tag key in the havencurrency namespace, so coin_pouches becomes
         * havencurrency:coin_pouches.
         */
        private static TagKey<Item> tag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("havencurrency", name));
        }
    }
}
