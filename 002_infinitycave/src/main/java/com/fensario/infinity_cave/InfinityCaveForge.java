/*
 * Registers a datapack bundled in this mod's own file as server data, picking one of two folders
 * depending on whether terralith is loaded. The constructor hooks registerDatapack onto the mod
 * event bus. When packs are gathered for server data, it finds the folder, wraps it in
 * PathPackResources through fixedResources, and hands the built Pack to the event's repository
 * source.
 */
package com.fensario.infinity_cave;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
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
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.addListener(this::registerDatapack);
	}

	private void registerDatapack(AddPackFindersEvent event) {
		// The event also fires for other pack types; only the server data pass receives the pack.
		if(event.getPackType() == PackType.SERVER_DATA) {
			// Use the Terralith-compatible variant of the bundled datapack when Terralith is present
			String pack = ModList.get().isLoaded("terralith") ? "terralith_infinity_cave" : "infinity_cave";
			// With terralith loaded, this resolves resourcepacks/terralith_infinity_cave inside
			// the mod file; otherwise it resolves resourcepacks/infinity_cave.
			Path baseResourcePath = ModList.get().getModFileById("infinity_cave").getFile().findResource("resourcepacks/" + pack.toLowerCase());
			// The id gets an infinity_cave/ prefix, and Position.TOP puts the pack at the top of
			// the list.
			Pack baseDataPack = Pack.m_245429_("infinity_cave/" + pack.toLowerCase(), Component.m_237115_(pack), false, fixedResources(new PathPackResources(baseResourcePath.getFileName().toString(), baseResourcePath, false)), PackType.SERVER_DATA, Pack.Position.TOP, PackSource.f_10528_);
			// The Pack is built once per event, and this same instance is passed to the consumer.
			event.addRepositorySource(packConsumer -> {
				packConsumer.accept(baseDataPack);
			});
		}
	}

	// Supplies the same resources instance for every request
	public static Pack.ResourcesSupplier fixedResources(PackResources packResources) {
		// Both overrides ignore their id and info arguments, so every request shares one
		// PathPackResources.
		return new Pack.ResourcesSupplier() {
			@Override
			public PackResources m_293078_(String resourceId) {
				return packResources;
			}

			@Override
			public PackResources m_247679_(String resourceId, Pack.Info info) {
				return packResources;
			}
		};
	}
}
