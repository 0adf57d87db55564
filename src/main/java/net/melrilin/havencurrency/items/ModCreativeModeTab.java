/*
 * Registers one creative-mode tab through a DeferredRegister under the "havencurrency" namespace.
 * The tab's icon is the coin pouch, and its contents list every coin item followed by every pouch
 * variant. Neither the tab nor the item holders it reads can be resolved until register has been
 * called with an event bus and registration has run. The creative tab and item registers therefore
 * both need to be attached before the tab is built.
 */
package net.melrilin.havencurrency.items;

import net.melrilin.havencurrency.HavenCurrency;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class ModCreativeModeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "havencurrency");

    /**
     * The registry path "havenutils_tab" combines with the "havencurrency" namespace to form the
     * tab's ID. The icon and displayItems lambdas are suppliers, so HavenCurrency holders are only
     * dereferenced when the tab is shown, after registration, not when this class loads. The
     * "itemGroup.havencurrency" title is a translation key, so a language file entry is needed or
     * the raw key is displayed.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HAVENCURRENCY_TAB = CREATIVE_MODE_TABS.register("havenutils_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(HavenCurrency.COIN_POUCH.get().asItem()))
            .title(Component.translatable("itemGroup.havencurrency"))
            .displayItems((pParameters, pOutput) -> {
                // Each accept call appends one entry, and the call order is the order players see
                // in the tab. These twenty-five coin items come first, in the order written here.
                pOutput.accept(HavenCurrency.COIN.get());
                pOutput.accept(HavenCurrency.COIN_2.get());
                pOutput.accept(HavenCurrency.COIN_5.get());
                pOutput.accept(HavenCurrency.COIN_10.get());
                pOutput.accept(HavenCurrency.COIN_20.get());
                pOutput.accept(HavenCurrency.COIN_50.get());
                pOutput.accept(HavenCurrency.COIN_100.get());
                pOutput.accept(HavenCurrency.COIN_200.get());
                pOutput.accept(HavenCurrency.COIN_500.get());
                pOutput.accept(HavenCurrency.COIN_1K.get());
                pOutput.accept(HavenCurrency.COIN_5K.get());
                pOutput.accept(HavenCurrency.COIN_10K.get());
                pOutput.accept(HavenCurrency.COIN_20K.get());
                pOutput.accept(HavenCurrency.COIN_50K.get());
                pOutput.accept(HavenCurrency.COIN_100K.get());
                pOutput.accept(HavenCurrency.COIN_500K.get());
                pOutput.accept(HavenCurrency.COIN_1M.get());
                pOutput.accept(HavenCurrency.COIN_5M.get());
                pOutput.accept(HavenCurrency.COIN_10M.get());
                pOutput.accept(HavenCurrency.COIN_20M.get());
                pOutput.accept(HavenCurrency.COIN_50M.get());
                pOutput.accept(HavenCurrency.COIN_100M.get());
                pOutput.accept(HavenCurrency.COIN_200M.get());
                pOutput.accept(HavenCurrency.COIN_500M.get());
                pOutput.accept(HavenCurrency.COIN_1B.get());
                // The plain pouch comes first, followed by the fifteen dyed variants in
                // alphabetical order of colour name, from BLACK to YELLOW. A new variant needs its
                // own accept call here to appear in the tab.
                pOutput.accept(HavenCurrency.COIN_POUCH.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_BLACK.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_BLUE.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_BROWN.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_CYAN.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_GRAY.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_GREEN.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_LIGHT_BLUE.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_LIGHT_GRAY.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_LIME.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_MAGENTA.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_ORANGE.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_PINK.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_PURPLE.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_RED.get());
                pOutput.accept(HavenCurrency.COIN_POUCH_YELLOW.get());
            })
            .build());

    /**
     * The DeferredRegister's entries, including HAVENCURRENCY_TAB, are created only after this
     * hooks it into the given bus, so it must be called during mod setup.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
