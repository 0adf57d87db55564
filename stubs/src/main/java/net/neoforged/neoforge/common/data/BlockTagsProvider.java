// Stand-in for NeoForge 21.1's data generator: only what this mod and host.Game call.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;

/**
 * Block tags. The host has no block registry, so a block added to a tag cannot be named.
 */
public abstract class BlockTagsProvider extends TagsProvider<Block> {
    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, "block", lookupProvider, block -> {
            throw new UnsupportedOperationException("The host has no block registry");
        });
    }
}
