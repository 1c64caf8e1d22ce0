/*
 * Adds a built-in server data pack when the mod loads, picking a Terralith-compatible variant if a
 * mod with id "terralith" is loaded. The constructor subscribes registerDatapack to the mod event
 * bus, and that handler adds one pack finder for the chosen folder under resourcepacks/.
 */
package com.fensario.infinity_cave;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.AddPackFindersEvent;

@Mod(InfinityCave.MODID)
public class InfinityCave {
    
    /**
     * Also serves as the namespace of the pack's resource location.
     */
    public static final String MODID = "infinity_cave";
    
    public InfinityCave(ModContainer modContainer) {
        IEventBus modEventBus = modContainer.getEventBus();
        assert modEventBus != null;
        modEventBus.addListener(this::registerDatapack);
    }
    
    private void registerDatapack(AddPackFindersEvent event) {
        // Client resource pack discovery is skipped, so the pack only registers as server data.
        if (event.getPackType() == PackType.SERVER_DATA) {
            // Use the Terralith-compatible datapack when Terralith is installed
            String packName = ModList.get().isLoaded("terralith") ? "infinity-cave-terralith" : "infinity-cave";
            
            // Pack.Position.TOP ranks this pack above the others, so its files override theirs.
            event.addPackFinders(
                    ResourceLocation.fromNamespaceAndPath(MODID, "resourcepacks/" + packName.toLowerCase()),
                    PackType.SERVER_DATA,
                    Component.literal("resourcepack." + packName.toLowerCase()),
                    PackSource.BUILT_IN,
                    true,
                    Pack.Position.TOP
            );
        }
    }
}
