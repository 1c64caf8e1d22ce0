// Stand-in for Forge's event bus: hands its listeners on to NeoForge's event bus, which posts to them.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;
import net.neoforged.bus.api.Event;

public class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus;

    public IEventBus(net.neoforged.bus.api.IEventBus bus) {
        this.bus = bus;
    }

    public <T extends Event> void addListener(Consumer<T> listener) {
        bus.addListener(listener);
    }
}
