// Stand-in for NeoForge 21.1's data generator: only what this mod and host.Game call.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.ResourceLocation;

/**
 * Tells whether a resource exists in the resource packs on the class path.
 */
public class ExistingFileHelper {
    public boolean exists(ResourceLocation location, String pathSuffix, String pathPrefix) {
        String path = "assets/" + location.getNamespace() + "/" + pathPrefix + "/" + location.getPath() + pathSuffix;
        return ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }
}
