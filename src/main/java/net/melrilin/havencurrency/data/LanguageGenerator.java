/*
 * Produces the en_us language file for the havencurrency namespace. It maps translation keys for
 * the pouches, the coins, the pouch key binding and its category, the Curios pouch slot and the
 * pouch text lines to English strings. Each add call stores one key, and LanguageProvider throws
 * an exception on a repeated key, so each key may appear only once across this method.
 */
package net.melrilin.havencurrency.data;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class LanguageGenerator extends LanguageProvider {
    public LanguageGenerator(PackOutput packOutput) {
        super(packOutput, "havencurrency", "en_us");
    }

    @Override
    protected void addTranslations() {
        // Item keys follow item.havencurrency.<registry path>. The base pouch has no colour suffix
        // and is labelled as the white one.
        this.add("item.havencurrency.coin_pouch", "Coin Pouch White");
        this.add("item.havencurrency.coin_pouch_black", "Coin Pouch Black");
        this.add("item.havencurrency.coin_pouch_blue", "Coin Pouch Blue");
        this.add("item.havencurrency.coin_pouch_brown", "Coin Pouch Brown");
        this.add("item.havencurrency.coin_pouch_cyan", "Coin Pouch Cyan");
        this.add("item.havencurrency.coin_pouch_gray", "Coin Pouch Gray");
        this.add("item.havencurrency.coin_pouch_green", "Coin Pouch Green");
        this.add("item.havencurrency.coin_pouch_light_blue", "Coin Pouch Light Blue");
        this.add("item.havencurrency.coin_pouch_light_gray", "Coin Pouch Light Gray");
        this.add("item.havencurrency.coin_pouch_lime", "Coin Pouch Lime");
        this.add("item.havencurrency.coin_pouch_magenta", "Coin Pouch Magenta");
        this.add("item.havencurrency.coin_pouch_orange", "Coin Pouch Orange");
        this.add("item.havencurrency.coin_pouch_pink", "Coin Pouch Pink");
        this.add("item.havencurrency.coin_pouch_purple", "Coin Pouch Purple");
        this.add("item.havencurrency.coin_pouch_red", "Coin Pouch Red");
        this.add("item.havencurrency.coin_pouch_yellow", "Coin Pouch Yellow");
        this.add("container.havencurrency.pouch", "Coin Pouch");
        this.add("itemGroup.havencurrency", "Haven Currency");
        // These two keys are the name and category strings passed to the KeyMapping in
        // HavenCurrencyClient. Renaming one side without the other makes the controls menu show
        // the raw key.
        this.add("key.havencurrency.open_pouch", "Open Coin Pouch");
        this.add("key.categories.havencurrency", "Haven Currency");
        // Label for the Curios slot whose id is pouch, as written by CuriosGenerator.
        this.add("curios.identifier.pouch", "Pouch");
        // Each %s is a format slot filled by the arguments of a translatable component. For
        // example, with the argument 250 this line reads 250 Coins Stored.
        this.add("text.havencurrency.pouch.stored", "%s Coins Stored");
        this.add("text.havencurrency.take", "Take Coins worth %s");
        this.add("text.havencurrency.sum_amount", "Total value: %s");
        this.add("text.havencurrency.transfer", "Deposit %s Coins");
        this.add("text.havencurrency.pouch_full", "Coin Pouch is full");
        this.add("text.havencurrency.take_coin_sum", "Take Sum");
        this.add("text.havencurrency.pouch_sum", "Coin Sum");
        this.add("text.havencurrency.take_coin", "Take %s Coin");
        this.add("text.havencurrency.balance", "Bal:");
        this.add("text.havencurrency.deposit", "Deposit");
        this.add("text.havencurrency.deposit.all", "Deposit All Coins");

        // The coin names carry each denomination as plain English text, from the base coin up to
        // 1b.
        this.add("item.havencurrency.nova_coin", "Nova Coin");
        this.add("item.havencurrency.nova_coin_2", "Nova Coin 2");
        this.add("item.havencurrency.nova_coin_5", "Nova Coin 5");
        this.add("item.havencurrency.nova_coin_10", "Nova Coin 10");
        this.add("item.havencurrency.nova_coin_20", "Nova Coin 20");
        this.add("item.havencurrency.nova_coin_50", "Nova Coin 50");
        this.add("item.havencurrency.nova_coin_100", "Nova Coin 100");
        this.add("item.havencurrency.nova_coin_200", "Nova Coin 200");
        this.add("item.havencurrency.nova_coin_500", "Nova Coin 500");
        this.add("item.havencurrency.nova_coin_1k", "Nova Coin 1k");
        this.add("item.havencurrency.nova_coin_2k", "Nova Coin 2k");
        this.add("item.havencurrency.nova_coin_5k", "Nova Coin 5k");
        this.add("item.havencurrency.nova_coin_10k", "Nova Coin 10k");
        this.add("item.havencurrency.nova_coin_20k", "Nova Coin 20k");
        this.add("item.havencurrency.nova_coin_50k", "Nova Coin 50k");
        this.add("item.havencurrency.nova_coin_100k", "Nova Coin 100k");
        this.add("item.havencurrency.nova_coin_500k", "Nova Coin 500k");
        this.add("item.havencurrency.nova_coin_1m", "Nova Coin 1m");
        this.add("item.havencurrency.nova_coin_5m", "Nova Coin 5m");
        this.add("item.havencurrency.nova_coin_10m", "Nova Coin 10m");
        this.add("item.havencurrency.nova_coin_20m", "Nova Coin 20m");
        this.add("item.havencurrency.nova_coin_50m", "Nova Coin 50m");
        this.add("item.havencurrency.nova_coin_100m", "Nova Coin 100m");
        this.add("item.havencurrency.nova_coin_200m", "Nova Coin 200m");
        this.add("item.havencurrency.nova_coin_500m", "Nova Coin 500m");
        this.add("item.havencurrency.nova_coin_1b", "Nova Coin 1b");
    }
}
