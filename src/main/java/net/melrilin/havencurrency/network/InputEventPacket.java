/*
 * Carries a pouch-screen button press from client to server as two strings, an event name and its
 * data, and acts on it against the sender's open menu. The codec writes event then data, and
 * handle queues the work, checks that the player's open menu is a PouchContainer and switches on
 * the event.
 */
package net.melrilin.havencurrency.network;

import net.melrilin.havencurrency.inventory.PouchContainer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A button of the pouch screen: "ic" deposits, "iac" deposits all coins and "tcs" takes the sum
 * in data. Data is "" when the event has none.
 */
public record InputEventPacket(String event, String data) implements CustomPacketPayload {
    public static final Type<InputEventPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("havencurrency", "input_event")
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, InputEventPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public InputEventPacket decode(RegistryFriendlyByteBuf buf) {
                    // Read in the order encode writes: event, then data.
                    String event = buf.readUtf();
                    String data = buf.readUtf();
                    return new InputEventPacket(event, data);
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, InputEventPacket pkt) {
                    buf.writeUtf(pkt.event);
                    buf.writeUtf(pkt.data);
                }
            };

    /**
     * For events without data, such as "ic" and "iac"; data becomes "" so both strings are still
     * written.
     */
    public InputEventPacket(String event) {
        this(event, "");
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final InputEventPacket pkt, final IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // The menu is read when the queued work runs, so if the player has closed or switched
            // menus by then the event is dropped.
            AbstractContainerMenu menu = ctx.player().containerMenu;
            if (!(menu instanceof PouchContainer pouch)) return;
            switch (pkt.event) {
                case "ic" -> pouch.depositCoins();
                case "iac" -> pouch.depositAllCoins();
                case "tcs" -> {
                    // A sum that does not parse is ignored.
                    try {
                        // Parsed values still pass takeSum's own range check: "0", "-5" or a sum
                        // above the pouch amount take nothing, and "12a" throws and is ignored.
                        pouch.takeSum(Integer.parseInt(pkt.data));
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Any other event name does nothing.
                default -> {
                }
            }
        });
    }
}
