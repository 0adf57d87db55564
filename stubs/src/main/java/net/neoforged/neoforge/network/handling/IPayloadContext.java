// Stand-in for NeoForge 21.1's networking: only what this mod and host.Game call.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    /**
     * The receiving side's player: the server's for a payload to the server, the client's for one
     * to the client.
     */
    Player player();

    CompletableFuture<Void> enqueueWork(Runnable task);
}
