// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.resources;

/**
 * Names a registry; T is the registry's type.
 */
public record ResourceKey<T>(ResourceLocation location) {
    public static <T> ResourceKey<T> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(location);
    }
}
