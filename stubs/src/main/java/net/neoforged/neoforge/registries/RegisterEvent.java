// Stand-in for NeoForge 21.1's registries: only what this mod and host.Game call.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/**
 * Posted once on the mod bus; each entry registered here lands in the game's registry.
 */
public class RegisterEvent extends Event {
    public <T> void register(ResourceKey<? extends Registry<T>> registry, ResourceLocation id, T value) {
        BuiltInRegistries.registry(registry).register(id, value);
    }
}
