package net.melrilin.havencurrency;

import java.nio.file.Path;
import java.util.Arrays;

import host.Game;
import net.melrilin.havencurrency.items.PouchItem;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * A new player in the host for each test; commands run as a player types them.
 */
abstract class HostTest {
    protected Game game = new Game(true, Path.of("target/no-generated-data"));

    /**
     * Runs the commands and gives what the last one printed.
     */
    protected String run(String... commands) {
        return Arrays.stream(commands).map(game::run).reduce("", (first, last) -> last);
    }

    protected Inventory inventory() {
        return game.player().getInventory();
    }

    protected int stored(int slot) {
        return PouchItem.getCoinValue(inventory().getItem(slot));
    }

    /**
     * A text as the host prints it, with or without a generated language file.
     */
    protected static String text(String key, Object... args) {
        return Game.text(Component.translatable(key, args));
    }
}
