// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    private ItemTags() {
    }

    public static TagKey<Item> create(ResourceLocation location) {
        return new TagKey<>(location);
    }
}
