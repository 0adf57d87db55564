/*
 * Describes an item that may hold coins: whether it does, its per-stack coin count, and whether
 * use consumes it.
 */
package net.melrilin.havencurrency.items;

import net.minecraft.world.item.ItemStack;

public interface ICoinContainer {
    boolean containsCoins();

    /**
     * The default does nothing, so implementers with no stored amount need not override it.
     */
    @SuppressWarnings("unused")
    default void clear(ItemStack stack) {
    }

    boolean removedOnUsage();

    int getCoins(ItemStack stack);
}
