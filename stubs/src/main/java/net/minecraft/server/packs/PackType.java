// Stand-in for the game's PackType: the kinds of pack that the game loads.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES,
    SERVER_DATA
}
