/*
 * Checks the pouch screen's sum field and the P key by sending player commands through run and
 * matching the text they return, as the show listing gives each widget's value and colour.
 */
package net.melrilin.havencurrency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import host.Game;
import net.melrilin.havencurrency.items.PouchItem;
import net.neoforged.fml.ModList;
import org.junit.jupiter.api.Test;

/**
 * The pouch screen's sum field and the P key's conditions.
 */
class ScreenRulesTest extends HostTest {
    @Test
    void sumFieldTakesDigitsOnlyAndTurnsRedOverTheBalance() {
        run("give havencurrency:coin_pouch");
        PouchItem.setCoinValue(inventory().getItem(0), 50);
        // The letter is dropped, so the field reads 42, which is under the balance of 50 set
        // above.
        run("use", "type 4a2");
        assertTrue(run("show").contains("sum \"42\" #e0e0e0"));
        assertTrue(run("type 0", "show").contains("sum \"420\" #ff5555"));
        assertTrue(run("back", "show").contains("sum \"42\" #e0e0e0"));
        // 420 is over the balance of 50, so pressing widget 20 must leave the stored value at 50.
        run("type 0", "press 20");
        assertEquals(50, stored(0));
    }

    @Test
    void pKeyDoesNothingWithoutCuriosAWornPouchOrWithAScreenOpen() {
        assertEquals("", run("give havencurrency:coin_pouch", "key p"));
        run("give havencurrency:coin_pouch_red", "wear 1", "use");
        assertEquals("", run("key p"));
        assertEquals("screen closed", run("close"));
        // With Curios dropped from the mod list, P must still do nothing.
        ModList.of(HavenCurrency.MOD_ID);
        assertEquals("", run("key p"));

        game = new Game(false, Path.of("target/no-generated-data"));
        assertEquals("can't: Curios is not loaded", run("give havencurrency:coin_pouch", "wear 0"));
    }
}
