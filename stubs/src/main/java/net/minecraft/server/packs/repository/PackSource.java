// Stand-in for the game's PackSource: where a pack comes from.
package net.minecraft.server.packs.repository;

public enum PackSource {
    BUILT_IN,
    f_10528_
}
