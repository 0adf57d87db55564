/*
 * Registers the pouch key binding and the pouch menu screen on the client mod bus. After client
 * setup, it adds a per-tick listener on the game bus that turns presses of that key into an
 * OpenPouchPacket sent to the server.
 */
package net.melrilin.havencurrency.client.core;

import com.mojang.blaze3d.platform.InputConstants;

import net.melrilin.havencurrency.HavenCurrency;
import net.melrilin.havencurrency.network.OpenPouchPacket;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "havencurrency", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HavenCurrencyClient {
    /**
     * Defaults to the P key. Both strings are translation keys that LanguageGenerator fills in,
     * and the mapping has no effect until registerKeyMappings registers it.
     */
    private static final KeyMapping OPEN_POUCH = new KeyMapping(
            "key.havencurrency.open_pouch",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_P,
            "key.categories.havencurrency"
    );

    @SubscribeEvent
    public static void registerScreens(final RegisterMenuScreensEvent event) {
        ModScreens.registerScreens(event);
    }

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_POUCH);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Tick events fire on the game bus, not on the mod bus this class subscribes to, so the
        // tick listener has to be added by hand here.
        NeoForge.EVENT_BUS.addListener(HavenCurrencyClient::clientTick);
    }

    private static void clientTick(ClientTickEvent.Post event) {
        // The pouch key only works when the pouch can be worn in a Curios slot
        if (!ModList.get().isLoaded("curios")) return;

        Minecraft mc = Minecraft.getInstance();
        // Every queued click is drained on each tick so presses do not pile up. A press made while
        // a screen is open, or with no player, is dropped rather than deferred.
        while (OPEN_POUCH.consumeClick()) {
            if (mc.player != null && mc.screen == null) {
                HavenCurrency.dispatcher.sendToServer(new OpenPouchPacket());
            }
        }
    }
}
