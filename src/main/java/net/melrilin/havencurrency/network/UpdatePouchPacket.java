/*
 * Sends a pouch amount and position as two variable-length integers and applies them to the
 * receiving player's open pouch menu. handle passes the whole record to PouchContainer.update,
 * which decides what the two numbers mean.
 */
package net.melrilin.havencurrency.network;

import net.melrilin.havencurrency.inventory.PouchContainer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record UpdatePouchPacket(int pouchAmount, int pouchPos) implements CustomPacketPayload {

    public static final StreamCodec<RegistryFriendlyByteBuf, UpdatePouchPacket> STREAM_CODEC = new StreamCodec<>() {
        // Reads must follow the write order in encode, amount first and then position. Swapping
        // either side would exchange the two values.
        public UpdatePouchPacket decode(RegistryFriendlyByteBuf buf) {
            int amount = buf.readVarInt();
            int pos = buf.readVarInt();
            return new UpdatePouchPacket(amount, pos);
        }

        public void encode(RegistryFriendlyByteBuf buf, UpdatePouchPacket packet) {
            buf.writeVarInt(packet.pouchAmount);
            buf.writeVarInt(packet.pouchPos);
        }
    };

    public static final CustomPacketPayload.Type<UpdatePouchPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("havencurrency", "update_pouch"));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final UpdatePouchPacket data, final IPayloadContext context) {
        context.enqueueWork(() -> {
            AbstractContainerMenu menu = context.player().containerMenu;
            // If the player has since closed or switched menus, the data is dropped and never
            // applied to another container.
            if (menu instanceof PouchContainer pouch) pouch.update(data);
        });
    }
}
