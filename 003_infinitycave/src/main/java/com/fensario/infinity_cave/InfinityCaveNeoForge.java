/*
 * Registers a bundled server data pack, shipped inside this mod's own file, whenever the game
 * gathers data pack sources. The constructor subscribes the handler to the mod event bus. The
 * handler picks the Terralith variant folder when that mod is loaded, and the plain folder
 * otherwise. It then wraps the folder in pack resources and adds the result as an extra repository
 * source.
 */
package com.fensario.infinity_cave;

import java.nio.file.Path;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.AddPackFindersEvent;

@Mod("infinity_cave")
public class InfinityCaveNeoForge {
    /**
     * Receives the mod event bus, so the listener runs for the mod-bus AddPackFindersEvent.
     */
    public InfinityCaveNeoForge(IEventBus modEventBus) {
        modEventBus.addListener(this::registerDatapack);
    }

    private void registerDatapack(AddPackFindersEvent event) {
        // The event fires once per pack type, so resource-pack lookups are ignored here.
        if (event.getPackType() == PackType.SERVER_DATA) {
            String packName;

            if (ModList.get().isLoaded("terralith")) {
                packName = "infinity_cave_terralith";
            } else {
                packName = "infinity_cave";
            }

            Path baseResourcePath = ModList.get()
                    .getModFileById("infinity_cave")
                    .getFile()
                    .findResource("resourcepacks/" + packName.toLowerCase());

            // A null path means the chosen folder is absent, so no pack is added.
            if (baseResourcePath != null) {
                // Both variants share the id "infinity_cave", so only one is ever offered; the
                // title is a literal string, not a translation key.
                PackLocationInfo packLocationInfo = new PackLocationInfo(
                        "infinity_cave",
                        Component.literal("resourcepack." + packName.toLowerCase()),
                        PackSource.BUILT_IN,
                        Optional.empty()
                );

                // Both open methods return fresh resources over the same folder, ignoring
                // metadata.
                Pack.ResourcesSupplier resourcesSupplier = new Pack.ResourcesSupplier() {
                    @Override
                    public PathPackResources openPrimary(PackLocationInfo packLocationInfo) {
                        return new PathPackResources(packLocationInfo, baseResourcePath);
                    }

                    @Override
                    public PathPackResources openFull(PackLocationInfo packLocationInfo, Pack.Metadata metadata) {
                        return new PathPackResources(packLocationInfo, baseResourcePath);
                    }
                };

                // Marks the pack as required, placed at the top of the list and not fixed there.
                PackSelectionConfig selectionConfig = new PackSelectionConfig(true, Pack.Position.TOP, false);

                // This reads the pack metadata from the folder; a null result skips registration.
                Pack packData = Pack.readMetaAndCreate(packLocationInfo, resourcesSupplier, PackType.SERVER_DATA, selectionConfig);
                if (packData != null) {
                    event.addRepositorySource(packConsumer -> packConsumer.accept(packData));
                }
            }
        }
    }
}
