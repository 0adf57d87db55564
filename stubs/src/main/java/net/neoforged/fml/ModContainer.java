// Stand-in for NeoForge 21.1 (FML): only what this mod and host.Game call.
package net.neoforged.fml;

/**
 * The loaded mod, as the loader hands it to the mod's constructor.
 */
public class ModContainer {
}
