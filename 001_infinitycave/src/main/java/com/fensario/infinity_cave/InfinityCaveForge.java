/*
 * Registers a datapack bundled inside the mod's own file as a built-in server-data pack. The
 * constructor subscribes registerDatapack to the mod event bus. On each pack-finder event,
 * registerDatapack picks a folder, wraps it as pack resources, reads its metadata and hands the
 * pack to the repository.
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
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("infinity_cave")
public class InfinityCaveForge {

    public InfinityCaveForge() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        eventBus.addListener(this::registerDatapack);
    }

    private void registerDatapack(AddPackFindersEvent event) {
        // Client resource-pack searches raise the same event, so only server-data searches get the
        // datapack.
        if (event.getPackType() != PackType.SERVER_DATA) return;

        // Pick the Terralith-compatible datapack variant when Terralith is installed
        String packName = ModList.get().isLoaded("terralith") ? "infinity_cave_terralith" : "infinity_cave";
        // Resolves, for example, resourcepacks/infinity_cave when Terralith is absent. A null path
        // means the folder is missing, and nothing is registered.
        Path baseResourcePath = ModList.get().getModFileById("infinity_cave").getFile().findResource("resourcepacks/" + packName.toLowerCase());

        if (baseResourcePath != null) {
            PackLocationInfo packInfo = new PackLocationInfo("infinity_cave", Component.literal("resourcepack." + packName.toLowerCase()), PackSource.BUILT_IN, Optional.empty());

            // Both open methods read the same folder, so primary and full resources are identical.
            Pack.ResourcesSupplier resources = new Pack.ResourcesSupplier() {
                @Override
                public PathPackResources openPrimary(PackLocationInfo packInfo) {
                    return new PathPackResources(packInfo, baseResourcePath);
                }

                @Override
                public PathPackResources openFull(PackLocationInfo packInfo, Pack.Metadata metadata) {
                    return new PathPackResources(packInfo, baseResourcePath);
                }
            };

            // The pack is required and fixed at the top position, so it cannot be disabled or
            // reordered.
            PackSelectionConfig selectionConfig = new PackSelectionConfig(true, Pack.Position.TOP, true);

            Pack pack = Pack.readMetaAndCreate(packInfo, resources, PackType.SERVER_DATA, selectionConfig);
            // A null result means the metadata could not be read, and no pack is offered.
            if (pack != null) {
                event.addRepositorySource(packConsumer -> packConsumer.accept(pack));
            }
        }
    }
}
