// Stand-in for NeoForge's ModContainer: holds the event bus of a mod.
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

public record ModContainer(IEventBus eventBus) {
    public IEventBus getEventBus() {
        return eventBus;
    }
}
