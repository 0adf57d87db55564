// Stand-in for NeoForge 21.1 (FML): only what this mod and host.Game call.
package net.neoforged.fml;

import java.util.Set;

/**
 * The mods the host loaded.
 */
public final class ModList {
    private static ModList instance = new ModList(Set.of());

    private final Set<String> modIds;

    private ModList(Set<String> modIds) {
        this.modIds = modIds;
    }

    public static ModList get() {
        return instance;
    }

    public static ModList of(String... modIds) {
        instance = new ModList(Set.of(modIds));
        return instance;
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
