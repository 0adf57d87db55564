package net.melrilin.havencurrency.inventory;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.items.CoinItem.CoinValue;
import net.melrilin.havencurrency.items.ICoinContainer;
import net.melrilin.havencurrency.items.PouchItem;
import net.melrilin.havencurrency.network.UpdatePouchPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * The pouch menu. Slot 0 takes the coins to deposit, slots 1 to 18 receive the coins taken out,
 * one per take button, and the player's inventory and hotbar follow. The server reads the amount
 * from the pouch stack; the client's copy has no pouch and keeps the last UpdatePouchPacket.
 */
public class PouchContainer extends AbstractContainerMenu {
    /**
     * One take-only slot per take button, for ONE up to FIVE_M; larger values have none.
     */
    private static final int TAKE_SLOTS = 18;
    private static final int INVENTORY_START = 1 + TAKE_SLOTS;

    private final Player player;
    private final ItemStack pouch;
    private final SimpleContainer inventory = new SimpleContainer(1);
    private final SimpleContainer takeInventory = new SimpleContainer(TAKE_SLOTS);
    /**
     * The open pouch's inventory slot, or -1 when it is worn. That slot is locked while the menu
     * is open, so the pouch can't be moved or deposited into itself.
     */
    private int pouchPos;
    private int pouchAmount;
    private int sentAmount = -1;
    private ICoinChangeListener listener;

    public PouchContainer(int id, Inventory playerInventory) {
        this(id, playerInventory, ItemStack.EMPTY, false);
    }

    public PouchContainer(int id, Inventory playerInventory, ItemStack pouch) {
        this(id, playerInventory, pouch, true);
    }

    /**
     * inInventory is false for a worn pouch, which has no inventory slot to lock.
     */
    public PouchContainer(int id, Inventory playerInventory, ItemStack pouch, boolean inInventory) {
        super(HavenCurrency.POUCH_CONTAINER.get(), id);
        this.player = playerInventory.player;
        this.pouch = pouch;
        this.pouchPos = inInventory ? playerInventory.selected : -1;

        addSlot(new Slot(inventory, 0, 120, 20) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                return stack.getItem() instanceof ICoinContainer container && container.containsCoins();
            }
        });
        // The top row sits under the take buttons at y=40, the bottom row above those at y=93.
        for (int i = 0; i < TAKE_SLOTS; i++) {
            addSlot(new TakeOnlySlot(takeInventory, i, 8 + 18 * (i % 9), i < 9 ? 58 : 76, CoinValue.values()[i]));
        }
        // The three inventory rows (slots 9 to 35) under the label at y=116, then the hotbar
        // (slots 0 to 8).
        for (int i = 0; i < 36; i++) {
            addSlot(new Slot(playerInventory, (i + 9) % 36, 8 + 18 * (i % 9), i < 27 ? 128 + 18 * (i / 9) : 186) {
                @Override
                public boolean mayPickup(@NotNull Player menuPlayer) {
                    return getContainerSlot() != pouchPos;
                }
            });
        }
    }

    public SimpleContainer getInventory() {
        return inventory;
    }

    public void listen(ICoinChangeListener listener) {
        this.listener = listener;
    }

    public int getPouchAmount() {
        return pouch.isEmpty() ? pouchAmount : PouchItem.getCoinValue(pouch);
    }

    public void update(UpdatePouchPacket packet) {
        pouchAmount = packet.pouchAmount();
        pouchPos = packet.pouchPos();
        if (listener != null) {
            listener.coinsChanged();
        }
    }

    /**
     * Also tells the client the pouch amount whenever it differs from the last one sent, which
     * includes the first call after opening.
     */
    @Override
    public void broadcastChanges() {
        super.broadcastChanges();
        int amount = getPouchAmount();
        if (player instanceof ServerPlayer serverPlayer && amount != sentAmount) {
            sentAmount = amount;
            HavenCurrency.dispatcher.sendToPlayer(new UpdatePouchPacket(amount, pouchPos), serverPlayer);
        }
    }

    /**
     * Deposits the deposit slot's coins: the "ic" input.
     */
    public void depositCoins() {
        if (deposit(inventory.getItem(0))) {
            inventory.setChanged();
        }
    }

    /**
     * Deposits each coin stack in the player's inventory, one stack at a time: the "iac" input.
     */
    public void depositAllCoins() {
        for (int i = INVENTORY_START; i < slots.size(); i++) {
            ItemStack stack = slots.get(i).getItem();
            if (stack.getItem() instanceof ICoinContainer container && container.removedOnUsage()) {
                deposit(stack);
            }
        }
    }

    /**
     * Adds the stack's coins to the pouch, unless the total would reach Integer.MAX_VALUE - 1 or
     * more, the limit the screen's deposit button shows. A coin stack is used up; a pouch is
     * emptied and stays.
     */
    private boolean deposit(ItemStack stack) {
        if (!(stack.getItem() instanceof ICoinContainer container) || !container.containsCoins()) {
            return false;
        }
        long total = (long) getPouchAmount() + container.getCoins(stack);
        if (total >= Integer.MAX_VALUE - 1) {
            return false;
        }
        PouchItem.setCoinValue(pouch, (int) total);
        if (container.removedOnUsage()) {
            stack.setCount(0);
        } else {
            container.clear(stack);
        }
        return true;
    }

    /**
     * Pays up to amount coins of that value into its take-only slot, as many as fit under 64 there
     * and as the pouch can pay.
     */
    public void takeCoin(CoinValue value, int amount) {
        int index = value.ordinal();
        if (index >= TAKE_SLOTS) {
            return;
        }
        ItemStack taken = takeInventory.getItem(index);
        int count = Math.min(amount, Math.min(64 - taken.getCount(), getPouchAmount() / value.getValue()));
        if (count > 0) {
            PouchItem.setCoinValue(pouch, getPouchAmount() - count * value.getValue());
            takeInventory.setItem(index, new ItemStack(value.getItem().get(), taken.getCount() + count));
        }
    }

    /**
     * Pays a sum from 1 up to the pouch amount, largest coins first, as far as the take-only slots
     * have room. What finds no room stays in the pouch: the "tcs" input.
     */
    public void takeSum(int sum) {
        int rest = getPouchAmount() - sum;
        if (sum < 1 || rest < 0) {
            return;
        }
        for (int i = TAKE_SLOTS - 1; i >= 0; i--) {
            CoinValue value = CoinValue.values()[i];
            takeCoin(value, (getPouchAmount() - rest) / value.getValue());
        }
    }

    /**
     * The deposit and take-only slots move to the player's inventory, and a coin container in the
     * inventory moves to the deposit slot.
     */
    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player menuPlayer, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index < INVENTORY_START
                ? moveItemStackTo(stack, INVENTORY_START, slots.size(), true)
                : stack.getItem() instanceof ICoinContainer && moveItemStackTo(stack, 0, 1, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(@NotNull Player menuPlayer) {
        return true;
    }

    /**
     * On the server, what is left in the deposit and take-only slots goes back to the player.
     */
    @Override
    public void removed(@NotNull Player menuPlayer) {
        super.removed(menuPlayer);
        clearContainer(menuPlayer, inventory);
        clearContainer(menuPlayer, takeInventory);
    }

    /**
     * Holds the coins of one value taken from the pouch; nothing can be put in.
     */
    public static class TakeOnlySlot extends Slot {
        private final CoinValue value;

        public TakeOnlySlot(Container container, int slot, int x, int y, CoinValue value) {
            super(container, slot, x, y);
            this.value = value;
        }

        @Override
        public boolean mayPlace(@NotNull ItemStack stack) {
            return false;
        }

        /**
         * The coin's item texture, drawn faded behind the slot.
         */
        public ResourceLocation getTexture() {
            return ResourceLocation.fromNamespaceAndPath("havencurrency", "item/" + value.getItem().getId().getPath());
        }
    }
}
