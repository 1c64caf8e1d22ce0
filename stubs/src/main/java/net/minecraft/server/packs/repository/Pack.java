// Stand-in for the game's Pack: read from its pack.mcmeta, opened in full when a world loads.
package net.minecraft.server.packs.repository;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;

public record Pack(String id, Component title, boolean required, Position position, Supplier<PackResources> fullOpen) {
    public enum Position {
        TOP
    }

    public record Metadata(String description) {
    }

    public record Info(String description) {
    }

    // Opens a pack's files: 001 and 003 implement the first two methods, 002's Forge class the
    // last two, under the game's runtime names.
    public interface ResourcesSupplier {
        default PackResources openPrimary(PackLocationInfo location) {
            throw new UnsupportedOperationException();
        }

        default PackResources openFull(PackLocationInfo location, Metadata metadata) {
            throw new UnsupportedOperationException();
        }

        default PackResources m_293078_(String id) {
            throw new UnsupportedOperationException();
        }

        default PackResources m_247679_(String id, Info info) {
            throw new UnsupportedOperationException();
        }
    }

    // Both return null when the pack's pack.mcmeta is missing or unreadable.
    public static Pack readMetaAndCreate(PackLocationInfo location, ResourcesSupplier resources, PackType type, PackSelectionConfig config) {
        String description = resources.openPrimary(location).getDescription();
        if (description == null) return null;
        Metadata metadata = new Metadata(description);
        return new Pack(location.id(), location.title(), config.required(), config.defaultPosition(), () -> resources.openFull(location, metadata));
    }

    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
        String description = resources.m_293078_(id).getDescription();
        if (description == null) return null;
        Info info = new Info(description);
        return new Pack(id, title, required, position, () -> resources.m_247679_(id, info));
    }

    public PackResources open() {
        return fullOpen.get();
    }
}
