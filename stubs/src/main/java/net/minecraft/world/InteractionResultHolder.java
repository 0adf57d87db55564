// Stand-in for Minecraft 1.21.1: only what this mod and host.Game call.
package net.minecraft.world;

/**
 * What using an item gave, and whether the use counts as done.
 */
public record InteractionResultHolder<T>(boolean success, T object) {
    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) {
        return new InteractionResultHolder<>(true, object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>(false, object);
    }
}
