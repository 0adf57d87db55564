/*
 * Coin pouch item that keeps a single int coin total in the COIN_VALUE data component. It reads an
 * older "coin_value" CustomData tag as a fallback and copies that tag into the component. Using
 * the item on the server opens a PouchContainer menu over the held stack, and the tooltip shows
 * the stored total. As an ICoinContainer it reports that it holds coins, that use does not consume
 * it, and that clearing sets the total to zero.
 */
package net.melrilin.havencurrency.items;

import java.util.List;
import java.util.Locale;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.inventory.PouchContainer;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class PouchItem extends Item implements ICoinContainer {
    public PouchItem(Properties properties) {
        super(properties);
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> use(@NotNull Level world, Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Only the server opens menus. The client just gets sidedSuccess, which yields SUCCESS on
        // the client and CONSUME on the server.
        if (player instanceof ServerPlayer serverPlayer) {
            open(serverPlayer, stack);
        }

        return InteractionResultHolder.sidedSuccess(stack, world.isClientSide);
    }

    public static void open(ServerPlayer player, ItemStack stack) {
        player.openMenu(new SimpleMenuProvider((id, inventory, menuPlayer) ->
                new PouchContainer(id, inventory, stack), Component.translatable("container.havencurrency.pouch")));
    }

    /**
     * Same as open, except the PouchContainer is built with the extra false argument. Callers pick
     * this variant for a pouch that is not the held item, such as one found in a curio slot.
     */
    public static void openEquipped(ServerPlayer player, ItemStack stack) {
        player.openMenu(new SimpleMenuProvider((id, inventory, menuPlayer) ->
                new PouchContainer(id, inventory, stack, false), Component.translatable("container.havencurrency.pouch")));
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, TooltipContext tooltipContext, List<Component> tooltip, @NotNull TooltipFlag advanced) {
        // Locale.US with %,d fixes comma grouping whatever the default locale, so 1234567 displays
        // as "1,234,567".
        String formatted = String.format(Locale.US, "%,d", getCoinValue(stack));
        tooltip.add(Component.translatable("text.havencurrency.pouch.stored", formatted).withStyle(ChatFormatting.GRAY));
    }

    @Override
    public int getCoins(ItemStack stack) {
        return getCoinValue(stack);
    }

    @Override
    public boolean removedOnUsage() {
        return false;
    }

    @Override
    public boolean containsCoins() {
        return true;
    }

    @Override
    public void clear(ItemStack stack) {
        setCoinValue(stack, 0);
    }

    public static int getCoinValue(ItemStack stack) {
        // The typed component wins whenever it is present, even if it holds 0.
        Integer value = stack.get(HavenCurrency.COIN_VALUE.get());
        if (value != null) return value;

        // Migrate legacy pouch data from the old untyped CustomData format.
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data != null) {
            // getInt yields 0 for a missing tag, so only a positive legacy value is migrated. Zero
            // or negative legacy data falls through to 0.
            int legacy = data.copyTag().getInt("coin_value");
            if (legacy > 0) {
                // Writing the component means later reads take the first branch. The old
                // CUSTOM_DATA tag is left on the stack.
                setCoinValue(stack, legacy);
                return legacy;
            }
        }

        return 0;
    }

    public static void setCoinValue(ItemStack stack, int value) {
        // The value is clamped to 0..Integer.MAX_VALUE-1, so -5 is stored as 0 and
        // Integer.MAX_VALUE as 2147483646.
        stack.set(HavenCurrency.COIN_VALUE.get(), Math.clamp(value, 0, Integer.MAX_VALUE - 1));
    }
}
