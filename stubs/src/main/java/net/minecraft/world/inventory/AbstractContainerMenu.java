// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A menu on one side. The server's copy does the clicks and sends each changed slot to the
 * client's copy through its synchronizer.
 */
public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final List<ItemStack> lastSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    private ItemStack carried = ItemStack.EMPTY;
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        lastSlots.add(ItemStack.EMPTY);
        return slot;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    public ItemStack getCarried() {
        return carried;
    }

    /**
     * A left click picks up a stack, puts the carried one down, adds to a stack of the same item
     * or swaps the two; a shift-click hands the slot to quickMoveStack.
     */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = slots.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            if (slot.mayPickup(player)) {
                quickMoveStack(player, slotId);
            }
            return;
        }
        ItemStack stack = slot.getItem();
        if (carried.isEmpty()) {
            if (!stack.isEmpty() && slot.mayPickup(player)) {
                carried = slot.remove(stack.getCount());
            }
        } else if (slot.mayPlace(carried)) {
            if (stack.isEmpty() || ItemStack.isSameItemSameComponents(stack, carried)) {
                place(slot, carried, Math.min(carried.getCount(), slot.getMaxStackSize(carried) - stack.getCount()));
            } else if (slot.mayPickup(player) && carried.getCount() <= slot.getMaxStackSize(carried)) {
                slot.set(carried);
                carried = stack;
            }
        }
    }

    /**
     * Moves the stack into the slots from start to end (end not included), first onto stacks of
     * the same item, then into empty slots that take it; says whether anything moved.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
                Slot slot = slots.get(reverse ? end - 1 - i : start + i);
                ItemStack there = slot.getItem();
                boolean fits = pass == 0 ? !there.isEmpty() && ItemStack.isSameItemSameComponents(there, stack)
                        : there.isEmpty() && slot.mayPlace(stack);
                int room = slot.getMaxStackSize(stack) - there.getCount();
                if (fits && room > 0) {
                    place(slot, stack, Math.min(room, stack.getCount()));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /**
     * Moves count items of the stack into the slot, which is empty or holds the same item.
     */
    private static void place(Slot slot, ItemStack stack, int count) {
        if (slot.getItem().isEmpty()) {
            slot.set(stack.split(count));
        } else {
            slot.getItem().grow(count);
            stack.shrink(count);
            slot.setChanged();
        }
    }

    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        for (int i = 0; i < slots.size(); i++) {
            lastSlots.set(i, slots.get(i).getItem().copy());
            synchronizer.sendSlotChange(this, i, lastSlots.get(i).copy());
        }
    }

    /**
     * Sends each slot whose stack changed since the last call.
     */
    public void broadcastChanges() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack stack = slots.get(i).getItem();
            if (!ItemStack.matches(lastSlots.get(i), stack)) {
                lastSlots.set(i, stack.copy());
                if (synchronizer != null) {
                    synchronizer.sendSlotChange(this, i, stack.copy());
                }
            }
        }
    }

    /**
     * On the server, the carried stack goes back to the player.
     */
    public void removed(Player player) {
        if (player instanceof ServerPlayer) {
            player.getInventory().add(carried);
            carried = ItemStack.EMPTY;
        }
    }

    /**
     * On the server, gives what is left in the container back to the player.
     */
    protected void clearContainer(Player player, Container container) {
        if (player instanceof ServerPlayer) {
            for (int i = 0; i < container.getContainerSize(); i++) {
                player.getInventory().add(container.getItem(i));
                container.setItem(i, ItemStack.EMPTY);
            }
        }
    }
}
