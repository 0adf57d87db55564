// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.core.component;

import java.util.Map;

/**
 * The components set on a stack.
 */
public record DataComponentPatch(Map<DataComponentType<?>, Object> components) {
}
