// Stand-in for the game's PackResources: the files of an opened pack.
package net.minecraft.server.packs;

public interface PackResources {
    // The description in the pack's pack.mcmeta, or null when that file is missing or unreadable.
    String getDescription();
}
