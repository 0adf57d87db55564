/*
 * Registers this mod's four custom payloads and wraps NeoForge's PacketDistributor to send them.
 * Three payload types go client to server and one, UpdatePouchPacket, goes server to client.
 * register is static and is handed the registration event, while the send helpers are instance
 * methods, so callers need a dispatcher object.
 */
package net.melrilin.havencurrency.network;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ModPacketDispatcher {
    public static void register(RegisterPayloadHandlersEvent event) {
        // Both sides must register under the same version string "1" for these payloads to be
        // accepted.
        PayloadRegistrar registrar = event.registrar("1");

        registrar.playToServer(InputEventPacket.TYPE, InputEventPacket.STREAM_CODEC, InputEventPacket::handle);
        registrar.playToServer(TakeCoinPacket.TYPE, TakeCoinPacket.STREAM_CODEC, TakeCoinPacket::handle);
        registrar.playToServer(OpenPouchPacket.TYPE, OpenPouchPacket.STREAM_CODEC, OpenPouchPacket::handle);
        registrar.playToClient(UpdatePouchPacket.TYPE, UpdatePouchPacket.STREAM_CODEC, UpdatePouchPacket::handle);
    }

    public void sendToServer(InputEventPacket packet) {
        PacketDistributor.sendToServer(packet);
    }

    public void sendToServer(TakeCoinPacket packet) {
        PacketDistributor.sendToServer(packet);
    }

    public void sendToServer(OpenPouchPacket packet) {
        PacketDistributor.sendToServer(packet);
    }

    /**
     * PacketDistributor takes the player first, the reverse of this method's parameter order.
     */
    public void sendToPlayer(UpdatePouchPacket packet, ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, packet);
    }
}
