// Stand-in for NeoForge 21.1 (FML): only what this mod and host.Game call.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

/**
 * Marks a class whose static @SubscribeEvent methods the loader registers on the bus that bus() names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";

    Dist[] value() default {Dist.CLIENT};

    Bus bus() default Bus.GAME;

    /**
     * GAME is NeoForge.EVENT_BUS, MOD the mod's own bus.
     */
    enum Bus {
        GAME,
        MOD
    }
}
