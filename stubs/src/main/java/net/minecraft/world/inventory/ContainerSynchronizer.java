// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * Carries a server menu's slot changes to the client's copy.
 */
public interface ContainerSynchronizer {
    void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);
}
