// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/**
 * The server's player in a single-player game: its client is Minecraft.getInstance().player.
 */
public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(Level level) {
        super(level);
    }

    /**
     * Opens the menu here, then plays the client's part: the menu type builds the client's copy
     * with the client player's inventory, the registered factory builds its screen, and from then
     * on the server's menu sends its slots to that copy.
     */
    public OptionalInt openMenu(MenuProvider provider) {
        closeContainer();
        AbstractContainerMenu menu = provider.createMenu(++containerCounter, getInventory(), this);
        Minecraft minecraft = Minecraft.getInstance();
        Player client = minecraft.player;
        AbstractContainerMenu copy = menu.getType().create(menu.containerId, client.getInventory());
        client.containerMenu = copy;
        minecraft.setScreen(MenuScreens.create(menu.getType(), copy, client.getInventory(), provider.getDisplayName()));
        containerMenu = menu;
        menu.setSynchronizer((changed, slot, stack) -> copy.slots.get(slot).set(stack));
        return OptionalInt.of(menu.containerId);
    }
}
