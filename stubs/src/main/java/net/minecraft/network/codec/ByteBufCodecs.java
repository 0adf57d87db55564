// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.VarInt;

/**
 * Only VAR_INT; Minecraft's class defines many other codecs.
 */
public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        @Override
        public Integer decode(ByteBuf buf) {
            return VarInt.read(buf);
        }

        @Override
        public void encode(ByteBuf buf, Integer value) {
            VarInt.write(buf, value);
        }
    };

    private ByteBufCodecs() {
    }
}
