/*
 * Adds one built-in server data pack for this mod and picks a variant when the terralith mod is
 * loaded. The constructor subscribes a listener on the mod event bus, and that listener adds the
 * pack when pack finders are gathered for server data.
 */
package com.fensario.infinity_cave;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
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

    // Define mod id in a common place for everything to reference
    public static final String MODID = "infinity_cave";


    public InfinityCave(ModContainer modContainer ) {
        IEventBus modEventBus = modContainer.getEventBus();
        assert modEventBus != null;
        modEventBus.addListener(this::registerDatapack);

    }

    private void registerDatapack(final AddPackFindersEvent event) {
        // Pack finding for client resources also fires this event and is ignored here.
        if (event.getPackType() == PackType.SERVER_DATA) {
            // With terralith present the folder is resourcepacks/infinity-cave-terralith,
            // otherwise resourcepacks/infinity-cave.
            String packName = ModList.get().isLoaded("terralith") ?
                    "infinity-cave-terralith" :
                    "infinity-cave";

            // The true argument keeps the pack always active, and TOP ranks it above other packs
            // so its data wins on conflicts.
            event.addPackFinders(
                    Identifier.fromNamespaceAndPath(MODID, "resourcepacks/" + packName.toLowerCase()),
                    PackType.SERVER_DATA,
                    Component.literal("resourcepack." + packName.toLowerCase()),
                    PackSource.BUILT_IN,
                    true,
                    Pack.Position.TOP
            );
        }
    }

}
