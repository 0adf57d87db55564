// Stand-in for NeoForge 21.1: only what this mod and host.Game call.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT
}
