/*
 * Each test checks one limit the pouch keeps, either through a menu opened by openPouch or on
 * stacks and packets built directly. The limits covered are the stored value's clamp, the deposit
 * ceiling, the locked pouch slot, the take limits, the ignored malformed inputs and the clamping
 * done when a take packet is read.
 */
package net.melrilin.havencurrency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.melrilin.havencurrency.items.CoinItem.CoinValue;
import net.melrilin.havencurrency.items.PouchItem;
import net.melrilin.havencurrency.network.InputEventPacket;
import net.melrilin.havencurrency.network.TakeCoinPacket;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import org.junit.jupiter.api.Test;

/**
 * The rules the pouch's jobs rest on.
 */
class PouchRulesTest extends HostTest {
    /**
     * A held pouch in hotbar slot 0 storing that amount, with its menu open.
     */
    private void openPouch(int amount) {
        // The pouch lands in hotbar slot 0, menu slot 46, and its amount is set before the menu
        // opens, so the first update sent to the client carries it.
        run("give havencurrency:coin_pouch");
        PouchItem.setCoinValue(inventory().getItem(0), amount);
        run("use");
    }

    @Test
    void storedValueIsClampedAndTheTypedValueWinsOverOldData() {
        ItemStack pouch = new ItemStack(HavenCurrency.COIN_POUCH.get());
        // Both ends are clamped: -5 reads as 0, and Integer.MAX_VALUE reads as one less.
        PouchItem.setCoinValue(pouch, -5);
        assertEquals(0, PouchItem.getCoinValue(pouch));
        PouchItem.setCoinValue(pouch, Integer.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE - 1, PouchItem.getCoinValue(pouch));

        CompoundTag tag = new CompoundTag();
        tag.putInt("coin_value", -40);
        ItemStack old = new ItemStack(HavenCurrency.COIN_POUCH.get());
        old.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        // Old data of -40 reads as 0, and reading it does not create the COIN_VALUE component.
        assertEquals(0, PouchItem.getCoinValue(old));
        assertNull(old.get(HavenCurrency.COIN_VALUE.get()));
        PouchItem.setCoinValue(old, 9);
        assertEquals(9, PouchItem.getCoinValue(old));
    }

    @Test
    void depositIsRefusedAtTheFullMark() {
        // MAX_VALUE minus 2, plus one coin, reaches MAX_VALUE minus 1, the limit, so the deposit
        // is refused both on the screen and in the pressed widget.
        openPouch(Integer.MAX_VALUE - 2);
        String shown = run("give havencurrency:nova_coin", "shift 47", "show");
        assertTrue(shown.contains("widget 0: inactive, tooltip: " + text("text.havencurrency.pouch_full") + " (red)"), shown);
        assertEquals("can't: widget 0 is inactive", run("press 0"));

        // Past the int range the screen and the server both count without overflow.
        PouchItem.setCoinValue(inventory().getItem(0), 2_000_000_000);
        // 2,000,000,000 plus the 1B coin moved to the deposit slot by shift 48 is 3,000,000,000,
        // which wraps negative as an int but is refused when counted as a long.
        run("close", "give havencurrency:nova_coin_1b", "give havencurrency:nova_coin 5", "use", "shift 48");
        shown = run("show");
        assertTrue(shown.contains("widget 0: inactive, tooltip: " + text("text.havencurrency.pouch_full") + " (red)"), shown);
        assertEquals("can't: widget 0 is inactive", run("press 0"));
        run("press 1");
        // Five coins, and the one refused before, which came back when the menu closed.
        assertEquals(2_000_000_006, stored(0));
        // Deposit all reads only the player's inventory slots, so the 1B coin stays in the deposit
        // slot.
        assertTrue(run("show").contains("slot 0: 1 havencurrency:nova_coin_1b"));
    }

    @Test
    void theOpenPouchsSlotCannotBeMoved() {
        openPouch(10);
        // Menu slot 46 holds the open pouch, and its slot refuses pickup, so neither a click nor a
        // shift-click moves it.
        run("click 46", "shift 46");
        assertFalse(inventory().getItem(0).isEmpty());
        assertTrue(run("show").contains("balance \"10\"") && !run("show").contains("carried"));
        // A click on an ordinary slot still picks up, which shows that only the pouch's slot is
        // locked.
        run("give havencurrency:nova_coin", "click 47");
        assertTrue(run("show").contains("carried: 1 havencurrency:nova_coin"));
    }

    @Test
    void takeCoinStopsAt64AndAtTheBalance() {
        openPouch(200);
        // The second press takes nothing, since the 1-coin slot is already at 64.
        run("press 2 shift", "press 2");
        assertEquals(136, stored(0));
        // Widget 19 is the 5M coin, and 136 divided by 5,000,000 is 0 coins.
        run("press 19 shift");
        assertEquals(136, stored(0));
        // Shift 1 empties the 1-coin slot into the inventory from its end, which is hotbar slot 8.
        // Widget 8 then takes one 100-coin, since 136 divided by 100 is 1, leaving 36.
        run("shift 1", "press 8 shift");
        assertEquals(64, inventory().getItem(8).getCount());
        assertEquals(36, stored(0));
        assertTrue(run("show").contains("slot 7: 1 havencurrency:nova_coin_100"));

        // A value with no take-only slot is ignored.
        PouchItem.setCoinValue(inventory().getItem(0), 50_000_000);
        // TEN_M's ordinal is 18, one past the last take-only slot.
        HavenCurrency.dispatcher.sendToServer(new TakeCoinPacket(CoinValue.TEN_M, 1));
        assertEquals(50_000_000, stored(0));
    }

    @Test
    void takeSumLeavesInThePouchWhatFindsNoRoom() {
        openPouch(70);
        // 70 minus 64 leaves 6. The sum 3 takes one 2-coin, leaving 4, and the remaining 1 finds
        // the 1-coin slot full, so it stays in the pouch.
        run("press 2 shift", "type 3", "press 20");
        assertEquals(4, stored(0));
        assertTrue(run("show").contains("slot 2: 1 havencurrency:nova_coin_2"));
        run("close");
        // Closing the menu returns the 64 taken ones to the player.
        assertEquals(64, inventory().getItem(1).getCount());
    }

    @Test
    void sumsOutOfRangeAndUnknownEventsDoNothing() {
        openPouch(30);
        // In turn: 31 is more than the 30 stored, 0 is below 1, "ten" and the empty data do not
        // parse, and "drop" is not a known event.
        for (InputEventPacket packet : new InputEventPacket[]{new InputEventPacket("tcs", "31"), new InputEventPacket("tcs", "0"),
                new InputEventPacket("tcs", "ten"), new InputEventPacket("tcs"), new InputEventPacket("drop")}) {
            HavenCurrency.dispatcher.sendToServer(packet);
        }
        assertEquals(30, stored(0));
    }

    @Test
    void takeCoinPacketIsClampedWhenRead() {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        // The values are read in pairs, coin value then amount: 99 clamps to the last coin, ONE_B,
        // and 500 clamps to 64; -1 clamps to ONE, and 0 clamps to 1.
        buf.writeVarInt(99);
        buf.writeVarInt(500);
        buf.writeVarInt(-1);
        buf.writeVarInt(0);
        assertEquals(new TakeCoinPacket(CoinValue.ONE_B, 64), TakeCoinPacket.STREAM_CODEC.decode(buf));
        assertEquals(new TakeCoinPacket(CoinValue.ONE, 1), TakeCoinPacket.STREAM_CODEC.decode(buf));
    }
}
