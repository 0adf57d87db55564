// Stand-in for NeoForge 21.1's networking: only what this mod and host.Game call.
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
