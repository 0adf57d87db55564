/*
 * Looks up the entity's Curios inventory, scans the curio slots with identifier "pouch" and
 * returns the first stack whose item is a PouchItem. It returns ItemStack.EMPTY when no Curios
 * inventory exists, no pouch is equipped, or the Curios API cannot be linked at runtime.
 */
package net.melrilin.havencurrency.integration.curios;

import net.melrilin.havencurrency.items.PouchItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public final class CuriosPouchAccess {
    private CuriosPouchAccess() {
    }

    /**
     * Callers get a non-null stack and can test isEmpty() instead of handling absence.
     */
    public static ItemStack findEquippedPouch(LivingEntity wearer) {
        try {
            return CuriosApi.getCuriosInventory(wearer)
                    .map(inventory -> {
                        // Other items in these slots are skipped, so a non-pouch in the first slot
                        // does not hide a pouch in a later one.
                        for (SlotResult slotResult : inventory.findCurios("pouch")) {
                            ItemStack stack = slotResult.stack();
                            if (stack.getItem() instanceof PouchItem) {
                                return stack;
                            }
                        }

                        return ItemStack.EMPTY;
                    })
                    .orElse(ItemStack.EMPTY);
        } catch (LinkageError ignored) {
            return ItemStack.EMPTY;
        }
    }
}
