package net.melrilin.havencurrency.client.core;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.client.gui.CurrencyScreen;
import net.melrilin.havencurrency.inventory.PouchContainer;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ModScreens {
    /**
     * Binds the pouch menu type to CurrencyScreen. The menu is cast, so this menu type must
     * produce PouchContainer menus.
     */
    public static void registerScreens(final RegisterMenuScreensEvent event) {
        event.register(
                HavenCurrency.POUCH_CONTAINER.get(),
                (menu, inventory, title) -> new CurrencyScreen((PouchContainer) menu, inventory, title)
        );
    }
}
