/*
 * Carries an empty request that opens the pouch a player wears in a Curios slot. The packet has no
 * data: encode writes nothing and decode just builds a new instance, so the TYPE id alone marks
 * the request. handle finds the equipped pouch on the server and opens it through PouchItem.
 */
package net.melrilin.havencurrency.network;

import net.melrilin.havencurrency.integration.curios.CuriosPouchAccess;
import net.melrilin.havencurrency.items.PouchItem;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenPouchPacket() implements CustomPacketPayload {
    /**
     * The wire format is zero bytes, so encode stays empty and decode reads nothing.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenPouchPacket> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public OpenPouchPacket decode(RegistryFriendlyByteBuf buf) {
            return new OpenPouchPacket();
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buf, OpenPouchPacket packet) {
        }
    };

    public static final Type<OpenPouchPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("havencurrency", "open_pouch"));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final OpenPouchPacket data, final IPayloadContext context) {
        // Runs the body on the main game thread instead of the network thread, so the inventory
        // and menus are touched in game order.
        context.enqueueWork(() -> {
            Player p = context.player();
            // Only a server player can be given a menu, so a client-side receive does nothing.
            if (!(p instanceof ServerPlayer player)) return;

            // Without Curios there is no worn slot to search, so CuriosPouchAccess is never
            // reached.
            if (!ModList.get().isLoaded("curios")) return;

            ItemStack stack = CuriosPouchAccess.findEquippedPouch(player);
            // An empty stack means no pouch is worn, so nothing opens.
            if (!stack.isEmpty()) {
                PouchItem.openEquipped(player, stack);
            }
        });
    }
}
