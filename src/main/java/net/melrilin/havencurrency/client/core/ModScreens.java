/*
 * Supplies the client screen factory for the pouch menu type and is called from
 * HavenCurrencyClient.registerScreens during RegisterMenuScreensEvent.
 */
package net.melrilin.havencurrency.client.core;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.client.gui.CurrencyScreen;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ModScreens {
    /**
     * Binds the pouch menu type to CurrencyScreen.
     */
    public static void registerScreens(final RegisterMenuScreensEvent event) {
        // The factory builds a new CurrencyScreen each time a menu of this type opens on the
        // client.
        event.register(
                HavenCurrency.POUCH_CONTAINER.get(),
                (menu, inventory, title) -> new CurrencyScreen(menu, inventory, title)
        );
    }
}
