// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * The buffer a payload is written to and read from on its way between client and server.
 */
public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
    public RegistryFriendlyByteBuf() {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
    }

    public int readVarInt() {
        return VarInt.read(this);
    }

    public void writeVarInt(int value) {
        VarInt.write(this, value);
    }

    /**
     * A string is its UTF-8 byte length as a VarInt, then the bytes.
     */
    public String readUtf() {
        byte[] bytes = new byte[readVarInt()];
        readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        writeBytes(bytes);
    }
}
