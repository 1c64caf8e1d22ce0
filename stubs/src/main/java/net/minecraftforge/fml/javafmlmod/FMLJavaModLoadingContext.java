// Stand-in for Forge's FMLJavaModLoadingContext: answers the event bus of the mod being constructed.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() {
        return new FMLJavaModLoadingContext();
    }

    public static void setModEventBus(IEventBus bus) {
        modEventBus = bus;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
