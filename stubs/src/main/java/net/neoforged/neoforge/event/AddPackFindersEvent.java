// Stand-in for NeoForge's AddPackFindersEvent: keeps the repository sources that listeners add.
package net.neoforged.neoforge.event;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.server.packs.repository.RepositorySource;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModList;

public class AddPackFindersEvent extends Event {
    private final PackType packType;
    private final List<RepositorySource> sources = new ArrayList<>();

    public AddPackFindersEvent(PackType packType) {
        this.packType = packType;
    }

    public PackType getPackType() {
        return packType;
    }

    public List<RepositorySource> getSources() {
        return sources;
    }

    public void addRepositorySource(RepositorySource source) {
        sources.add(source);
    }

    // Adds the pack in the folder at the location's path, inside the files of the mod that the
    // location's namespace names.
    public void addPackFinders(Identifier location, PackType packType, Component title, PackSource source, boolean alwaysActive, Pack.Position position) {
        if (packType != this.packType) return;
        Path folder = ModList.get().getModFileById(location.namespace()).getFile().findResource(location.path());
        Pack.ResourcesSupplier resources = new Pack.ResourcesSupplier() {
            @Override
            public PackResources openPrimary(PackLocationInfo info) {
                return new PathPackResources(info, folder);
            }

            @Override
            public PackResources openFull(PackLocationInfo info, Pack.Metadata metadata) {
                return new PathPackResources(info, folder);
            }
        };
        PackLocationInfo info = new PackLocationInfo(location.namespace() + ":" + location.path(), title, source, Optional.empty());
        Pack pack = Pack.readMetaAndCreate(info, resources, packType, new PackSelectionConfig(alwaysActive, position, false));
        if (pack != null) addRepositorySource(packConsumer -> packConsumer.accept(pack));
    }
}
