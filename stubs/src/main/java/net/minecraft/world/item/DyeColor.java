// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world.item;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.Locale;

import net.minecraft.network.VarInt;
import net.minecraft.network.codec.StreamCodec;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /**
     * Written as the lowercase name; an unknown name fails to decode.
     */
    public static final Codec<DyeColor> CODEC = Codec.of(
            color -> new JsonPrimitive(color.getName()),
            json -> valueOf(json.getAsString().toUpperCase(Locale.ROOT)));

    /**
     * Sent as the colour's id, a VarInt.
     */
    public static final StreamCodec<ByteBuf, DyeColor> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public DyeColor decode(ByteBuf buf) {
            return values()[VarInt.read(buf)];
        }

        @Override
        public void encode(ByteBuf buf, DyeColor color) {
            VarInt.write(buf, color.ordinal());
        }
    };

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * The colour of a dye item, or null for any other stack.
     */
    public static DyeColor getColor(ItemStack stack) {
        return stack.getItem() instanceof DyeItem dye ? dye.getDyeColor() : null;
    }
}
