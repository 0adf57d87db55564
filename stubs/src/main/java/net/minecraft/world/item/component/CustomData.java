// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

/**
 * Untyped data on a stack; it keeps its own copy of the tag.
 */
public record CustomData(CompoundTag tag) {
    public static CustomData of(CompoundTag tag) {
        return new CustomData(tag.copy());
    }

    public CompoundTag copyTag() {
        return tag.copy();
    }
}
