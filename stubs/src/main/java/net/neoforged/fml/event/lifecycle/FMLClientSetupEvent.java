// Stand-in for NeoForge 21.1 (FML): only what this mod and host.Game call.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
