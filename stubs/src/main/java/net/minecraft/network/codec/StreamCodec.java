// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.network.codec;

/**
 * Writes a value to a buffer of type B and reads it back.
 */
public interface StreamCodec<B, V> {
    V decode(B buf);

    void encode(B buf, V value);
}
