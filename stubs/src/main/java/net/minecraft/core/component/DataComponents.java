// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.core.component;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;

public final class DataComponents {
    /**
     * The only component this stub defines; the game defines many.
     */
    public static final DataComponentType<CustomData> CUSTOM_DATA = DataComponentType.<CustomData>builder().build();

    static {
        BuiltInRegistries.registry(Registries.DATA_COMPONENT_TYPE)
                .register(ResourceLocation.fromNamespaceAndPath("minecraft", "custom_data"), CUSTOM_DATA);
    }

    private DataComponents() {
    }
}
