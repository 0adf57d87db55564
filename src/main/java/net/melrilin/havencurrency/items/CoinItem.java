package net.melrilin.havencurrency.items;

import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import net.melrilin.havencurrency.HavenCurrency;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.registries.DeferredItem;

import org.jetbrains.annotations.NotNull;

/**
 * A Nova coin of one value. A stack is worth its value times its count and is used up when it is
 * deposited.
 */
public class CoinItem extends Item implements ICoinContainer {
    private final CoinValue value;

    public CoinItem(CoinValue value, Properties properties) {
        super(properties);
        this.value = value;
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, TooltipContext tooltipContext, List<Component> tooltip, @NotNull TooltipFlag advanced) {
        // Formatted as PouchItem formats its total, e.g. 1234567 shows as "1,234,567".
        String formatted = String.format(Locale.US, "%,d", getCoins(stack));
        tooltip.add(Component.translatable("text.havencurrency.sum_amount", formatted).withStyle(ChatFormatting.GRAY));
    }

    @Override
    public int getCoins(ItemStack stack) {
        // 64 coins of 1B are worth more than an int holds, so the total stops at Integer.MAX_VALUE.
        return (int) Math.min((long) value.getValue() * stack.getCount(), Integer.MAX_VALUE);
    }

    @Override
    public boolean removedOnUsage() {
        return true;
    }

    @Override
    public boolean containsCoins() {
        return true;
    }

    /**
     * The coin values in registration order. TakeCoinPacket sends a value as its ordinal, so the
     * order must stay as it is.
     */
    public enum CoinValue {
        ONE(1, () -> HavenCurrency.COIN),
        TWO(2, () -> HavenCurrency.COIN_2),
        FIVE(5, () -> HavenCurrency.COIN_5),
        TEN(10, () -> HavenCurrency.COIN_10),
        TWENTY(20, () -> HavenCurrency.COIN_20),
        FIFTY(50, () -> HavenCurrency.COIN_50),
        HUNDRED(100, () -> HavenCurrency.COIN_100),
        TWO_HUNDRED(200, () -> HavenCurrency.COIN_200),
        FIVE_HUNDRED(500, () -> HavenCurrency.COIN_500),
        ONE_K(1_000, () -> HavenCurrency.COIN_1K),
        FIVE_K(5_000, () -> HavenCurrency.COIN_5K),
        TEN_K(10_000, () -> HavenCurrency.COIN_10K),
        TWENTY_K(20_000, () -> HavenCurrency.COIN_20K),
        FIFTY_K(50_000, () -> HavenCurrency.COIN_50K),
        HUNDRED_K(100_000, () -> HavenCurrency.COIN_100K),
        FIVE_HUNDRED_K(500_000, () -> HavenCurrency.COIN_500K),
        ONE_M(1_000_000, () -> HavenCurrency.COIN_1M),
        FIVE_M(5_000_000, () -> HavenCurrency.COIN_5M),
        TEN_M(10_000_000, () -> HavenCurrency.COIN_10M),
        TWENTY_M(20_000_000, () -> HavenCurrency.COIN_20M),
        FIFTY_M(50_000_000, () -> HavenCurrency.COIN_50M),
        HUNDRED_M(100_000_000, () -> HavenCurrency.COIN_100M),
        TWO_HUNDRED_M(200_000_000, () -> HavenCurrency.COIN_200M),
        FIVE_HUNDRED_M(500_000_000, () -> HavenCurrency.COIN_500M),
        ONE_B(1_000_000_000, () -> HavenCurrency.COIN_1B);

        private final int value;
        private final Supplier<DeferredItem<CoinItem>> item;

        CoinValue(int value, Supplier<DeferredItem<CoinItem>> item) {
            this.value = value;
            this.item = item;
        }

        public int getValue() {
            return value;
        }

        /**
         * The holder is looked up when asked for, so the enum does not depend on HavenCurrency's
         * static fields being set yet.
         */
        public DeferredItem<CoinItem> getItem() {
            return item.get();
        }

        /**
         * The coin item's language key, e.g. item.havencurrency.nova_coin_5k.
         */
        public String getTranslation() {
            return "item.havencurrency." + getItem().getId().getPath();
        }
    }
}
