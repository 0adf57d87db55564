// Stand-in for the Curios API: only what this mod and host.Game call.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

/**
 * A stack found in a curio slot.
 */
public record SlotResult(ItemStack stack) {
}
