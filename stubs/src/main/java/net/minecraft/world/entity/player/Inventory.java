// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/**
 * The player's 36 stacks: the hotbar is 0 to 8, the main inventory 9 to 35.
 */
public class Inventory extends SimpleContainer {
    public final Player player;
    /**
     * The selected hotbar slot.
     */
    public int selected;

    public Inventory(Player player) {
        super(36);
        this.player = player;
    }

    public ItemStack getSelected() {
        return getItem(selected);
    }

    /**
     * Fills stacks of the same item first, then empty slots. What does not fit stays in the
     * given stack, and the result says whether all of it went in.
     */
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < getContainerSize() && !stack.isEmpty(); slot++) {
                ItemStack there = getItem(slot);
                if (pass == 0 ? there.isEmpty() || !ItemStack.isSameItemSameComponents(there, stack) : !there.isEmpty()) {
                    continue;
                }
                int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - there.getCount());
                if (there.isEmpty()) {
                    setItem(slot, stack.split(moved));
                } else if (moved > 0) {
                    there.grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        return stack.isEmpty();
    }
}
