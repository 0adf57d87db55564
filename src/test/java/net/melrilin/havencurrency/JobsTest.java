/*
 * Each test drives a fresh host game by typed commands, such as give, use, shift, press, type and
 * show, and checks the pouch amount stored on the item or the printed screen. Items given first
 * land in hotbar slots, so with the pouch in inventory slot 0 (menu slot 46), the next item given
 * sits in menu slot 47. Pressing widgets runs the pouch menu's deposit and take methods on the
 * server, and show prints the client's screen after the amount has been sent back.
 */
package net.melrilin.havencurrency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.melrilin.havencurrency.inventory.PouchContainer;
import net.melrilin.havencurrency.items.CoinItem.CoinValue;
import net.melrilin.havencurrency.items.PouchItem;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import org.junit.jupiter.api.Test;

/**
 * One test for each job a player does. Menu slots: 0 deposit, 1 to 18 taken coins, 46 to 54 the
 * hotbar. Widgets: 0 deposit, 1 deposit all, 2 to 19 take a coin, 20 take the sum.
 */
class JobsTest extends HostTest {
    /**
     * 41 items: 25 coin values and 16 pouches.
     */
    @Test
    void loadRegistersTheModsParts() {
        assertEquals("loaded havencurrency: 41 items, 1 data components, 1 menus, 1 recipe serializers, 1 creative tabs, "
                + "4 payloads, key mappings [key.havencurrency.open_pouch], 1 menu screens", Game.boot());
    }

    /**
     * Coins come in CoinValue order, then the plain pouch, then the 15 colours in alphabetical
     * order.
     */
    @Test
    void creativeTabListsCoinsByValueThenPouches() {
        List<String> expected = new ArrayList<>(List.of("tab " + text("itemGroup.havencurrency") + ":"));
        for (CoinValue value : CoinValue.values()) {
            expected.add("  " + value.getItem().getId());
        }
        for (String colour : List.of("", "_black", "_blue", "_brown", "_cyan", "_gray", "_green", "_light_blue",
                "_light_gray", "_lime", "_magenta", "_orange", "_pink", "_purple", "_red", "_yellow")) {
            expected.add("  havencurrency:coin_pouch" + colour);
        }
        assertEquals(expected, run("tab").lines().toList());
    }

    @Test
    void coinTooltipShowsTheStacksTotal() {
        // Three coins of 5 give a total of 15.
        assertEquals("3 havencurrency:nova_coin_5\n  " + text("text.havencurrency.sum_amount", "15") + " (gray)",
                run("give havencurrency:nova_coin_5 3", "tooltip 0"));
        // 64 coins of 1B are worth more than an int holds.
        assertTrue(run("give havencurrency:nova_coin_1b 64", "tooltip 1").contains(text("text.havencurrency.sum_amount", "2,147,483,647")));
    }

    /**
     * The amount sits only in the old custom data tag, and reading it for the tooltip both shows
     * 1,234 and leaves the value in the COIN_VALUE component.
     */
    @Test
    void pouchTooltipReadsAndMovesTheOldCustomData() {
        ItemStack pouch = new ItemStack(HavenCurrency.COIN_POUCH.get());
        CompoundTag tag = new CompoundTag();
        tag.putInt("coin_value", 1234);
        pouch.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        inventory().add(pouch);

        assertTrue(run("tooltip 0").endsWith(text("text.havencurrency.pouch.stored", "1,234") + " (gray)"));
        assertEquals(1234, (int) inventory().getItem(0).get(HavenCurrency.COIN_VALUE.get()));
    }

    @Test
    void usingAPouchOpensItsScreen() {
        assertEquals("screen opened: " + text("container.havencurrency.pouch"), run("give havencurrency:coin_pouch", "use"));
        assertTrue(run("show").contains("balance \"0\""));
    }

    @Test
    void depositTakesTheCoinsOrAnotherPouchsTotal() {
        // Shift 47 moves the ten-coins into the deposit slot, and widget 0 deposits them: 4 times
        // 10 is 40.
        run("give havencurrency:coin_pouch", "give havencurrency:nova_coin_10 4", "use", "shift 47", "press 0");
        assertEquals(40, stored(0));
        assertTrue(run("show").contains("balance \"40\""));

        run("give havencurrency:coin_pouch_red");
        PouchItem.setCoinValue(inventory().getItem(1), 60);
        // The red pouch is emptied to 0 rather than used up, and stays in the deposit slot; 40
        // plus 60 is 100.
        run("shift 47", "press 0");
        assertEquals(100, stored(0));
        assertTrue(run("show").contains("slot 0: 1 havencurrency:coin_pouch_red {havencurrency:coin_value=0}"));
    }

    @Test
    void depositAllTakesEveryCoinStackButNotPouches() {
        run("give havencurrency:coin_pouch", "give havencurrency:nova_coin_1k 2", "give havencurrency:nova_coin 5",
                "give havencurrency:coin_pouch_blue", "use");
        // The blue pouch in slot 3 keeps its 7, since deposit all only takes stacks that are used
        // up on deposit, which are coins.
        PouchItem.setCoinValue(inventory().getItem(3), 7);
        run("press 1");
        // Two 1K coins and five 1 coins give 2,000 plus 5, which is 2,005.
        assertEquals(2005, stored(0));
        assertEquals(7, stored(3));
        assertTrue(inventory().getItem(1).isEmpty() && inventory().getItem(2).isEmpty());
    }

    @Test
    void takeCoinPaysOneOrWithShift64() {
        // Widget 3 takes one 2-coin: 200 minus 2 is 198. With shift, widget 2 then takes 64 ones:
        // 198 minus 64 is 134.
        run("give havencurrency:coin_pouch", "give havencurrency:nova_coin_100 2", "use", "press 1", "press 3");
        assertEquals(198, stored(0));
        String shown = run("press 2 shift", "show");
        assertEquals(134, stored(0));
        assertTrue(shown.contains("slot 1: 64 havencurrency:nova_coin\n  slot 2: 1 havencurrency:nova_coin_2"), shown);
    }

    @Test
    void takeSumPaysTheTypedSumLargestCoinsFirst() {
        // Taking the sum 87 from 200 leaves 113, paid largest coins first: 87 gives one 50,
        // leaving 37; one 20, leaving 17; one 10, leaving 7; one 5, leaving 2; and one 2, leaving
        // 0.
        run("give havencurrency:coin_pouch", "give havencurrency:nova_coin_100 2", "use", "press 1", "type 87", "press 20");
        assertEquals(113, stored(0));
        String shown = run("show");
        for (String slot : List.of("slot 2: 1 havencurrency:nova_coin_2", "slot 3: 1 havencurrency:nova_coin_5",
                "slot 4: 1 havencurrency:nova_coin_10", "slot 5: 1 havencurrency:nova_coin_20", "slot 6: 1 havencurrency:nova_coin_50")) {
            assertTrue(shown.contains(slot), shown);
        }
        // The typed sum field is reset to "0" after the take.
        assertTrue(shown.contains("sum \"0\""));
    }

    @Test
    void balanceReachesTheClientsMenuFromTheServer() {
        run("give havencurrency:coin_pouch");
        PouchItem.setCoinValue(inventory().getItem(0), 750);
        run("use");
        // The client's menu has no pouch stack, so its amount can only come from the
        // UpdatePouchPacket the server sends when the amount changes.
        PouchContainer client = (PouchContainer) Minecraft.getInstance().player.containerMenu;
        assertEquals(750, client.getPouchAmount());
        // Widget 2 takes one 1-coin on the server, and the client sees 750 minus 1.
        run("press 2");
        assertEquals(749, client.getPouchAmount());
        assertTrue(run("show").contains("balance \"749\""));
    }

    @Test
    void pKeyOpensTheWornPouch() {
        run("give havencurrency:coin_pouch");
        PouchItem.setCoinValue(inventory().getItem(0), 300);
        // The pouch is worn, so it has no inventory slot to lock, and the key opens it instead of
        // use.
        run("wear 0");
        assertEquals("screen opened: " + text("container.havencurrency.pouch"), run("key p"));
        String shown = run("show");
        assertTrue(shown.contains("worn pouch: 1 havencurrency:coin_pouch") && shown.contains("balance \"300\""), shown);
    }
}
