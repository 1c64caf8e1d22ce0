/*
 * Adds one of two bundled datapack variants as a built-in server data pack, chosen by whether
 * Terralith is loaded.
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

    public static final String MODID = "infinity_cave";

    /**
     * The listener goes on this mod's own event bus, where AddPackFindersEvent is posted.
     */
    public InfinityCave(ModContainer modContainer) {
        IEventBus modEventBus = modContainer.getEventBus();
        modEventBus.addListener(this::registerDatapack);
    }

    private void registerDatapack(AddPackFindersEvent event) {
        // The event also fires for client resources, so only the server data pass adds the
        // datapack.
        if (event.getPackType() == PackType.SERVER_DATA) {
            // Use the Terralith-compatible datapack variant when Terralith is installed
            String packName = ModList.get().isLoaded("terralith") ? "infinity-cave-terralith" : "infinity-cave";
            // The pack is read from resourcepacks/<packName> in this mod's files, and true keeps
            // it always active. TOP places it above other packs, so its files win conflicts.
            event.addPackFinders(
                    Identifier.fromNamespaceAndPath(MODID, "resourcepacks/" + packName),
                    PackType.SERVER_DATA,
                    Component.literal(packName),
                    PackSource.BUILT_IN,
                    true,
                    Pack.Position.TOP
            );
        }
    }
}
