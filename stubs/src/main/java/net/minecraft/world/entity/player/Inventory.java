// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * The player's 36 stacks: the hotbar is 0 to 8, the main inventory 9 to 35.
 */
public class Inventory implements Container {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final Player player;
    /**
     * The selected hotbar slot.
     */
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    /**
     * Fills stacks of the same item first, then empty slots. What does not fit stays in the
     * given stack, and the result says whether all of it went in.
     */
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < items.size() && !stack.isEmpty(); slot++) {
                ItemStack there = items.get(slot);
                if (pass == 0 ? there.isEmpty() || !ItemStack.isSameItemSameComponents(there, stack) : !there.isEmpty()) {
                    continue;
                }
                int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - there.getCount());
                if (there.isEmpty()) {
                    items.set(slot, stack.split(moved));
                } else if (moved > 0) {
                    there.grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        return stack.isEmpty();
    }

    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    @Override
    public void setChanged() {
    }
}
