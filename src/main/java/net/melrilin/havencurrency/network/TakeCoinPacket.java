/*
 * Client-to-server request to take an amount of one coin type from the pouch menu the player has
 * open. The codec writes the coin type's ordinal and the amount as VarInts, and decoding clamps
 * both. The handler queues the work onto the main game thread and acts only when the sender's open
 * menu is a PouchContainer.
 */
package net.melrilin.havencurrency.network;

import net.melrilin.havencurrency.inventory.PouchContainer;
import net.melrilin.havencurrency.items.CoinItem;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record TakeCoinPacket(CoinItem.CoinValue coinType, int amount) implements CustomPacketPayload {
    public static final Type<TakeCoinPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("havencurrency", "take_coin")
    );

    public static final StreamCodec<RegistryFriendlyByteBuf, TakeCoinPacket> STREAM_CODEC =
            new StreamCodec<>() {
                @Override
                public TakeCoinPacket decode(RegistryFriendlyByteBuf buf) {
                    int coinOrdinal = buf.readVarInt();
                    int amount      = buf.readVarInt();
                    // Example of the clamping below: ordinal -3 becomes the first coin type,
                    // amount 0 becomes 1 and amount 200 becomes 64.
                    CoinItem.CoinValue[] vals = CoinItem.CoinValue.values();
                    // Client-sent values are clamped to a valid coin type and a stack-sized amount
                    return new TakeCoinPacket(
                            vals[Math.clamp(coinOrdinal, 0, vals.length - 1)],
                            Math.clamp(amount, 1, 64)
                    );
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buf, TakeCoinPacket pkt) {
                    // The wire form is the enum ordinal, so client and server must declare
                    // CoinValue constants in the same order.
                    buf.writeVarInt(pkt.coinType.ordinal());
                    buf.writeVarInt(pkt.amount);
                }
            };

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final TakeCoinPacket pkt, final IPayloadContext ctx) {
        // Deferred so the menu is read and changed on the main game thread rather than the network
        // thread.
        ctx.enqueueWork(() -> {
            AbstractContainerMenu menu = ctx.player().containerMenu;
            // If the player has closed the pouch or has another menu open, the request is dropped
            // silently.
            if (menu instanceof PouchContainer pouch) {
                pouch.takeCoin(pkt.coinType, pkt.amount);
            }
        });
    }
}
