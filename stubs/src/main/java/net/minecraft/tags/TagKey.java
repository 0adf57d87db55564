// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
