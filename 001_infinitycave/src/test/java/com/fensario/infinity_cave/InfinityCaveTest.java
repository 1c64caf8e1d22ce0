/*
 * Drives the mod through StandInLoader under NeoForge and Forge and compares the lines that
 * packs() prints: pack type, id, title text, required flag, position and the pack.mcmeta
 * description. Counting terralith as loaded swaps in its own pack, and client resources get none.
 */
package com.fensario.infinity_cave;

import static net.minecraft.server.packs.PackType.CLIENT_RESOURCES;
import static net.minecraft.server.packs.PackType.SERVER_DATA;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import net.neoforged.fml.ModList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.StandInLoader;

class InfinityCaveTest {
    @Test
    void neoForgeRegistersTheDataPack() throws Exception {
        StandInLoader loader = new StandInLoader("neoforge");
        assertEquals(List.of("SERVER_DATA: infinity_cave:resourcepacks/infinity-cave 'resourcepack.infinity-cave' required=true TOP 'infinity-cave'"), loader.packs(SERVER_DATA));
        assertEquals(List.of("CLIENT_RESOURCES: no pack"), loader.packs(CLIENT_RESOURCES));
        // The new loader's constructor clears the shared ModList and re-adds the mod plus
        // terralith, so a different pack is expected.
        assertEquals(List.of("SERVER_DATA: infinity_cave:resourcepacks/infinity-cave-terralith 'resourcepack.infinity-cave-terralith' required=true TOP 'infinity-cave-terralith'"), new StandInLoader("neoforge", "terralith").packs(SERVER_DATA));
    }

    @Test
    void forgeRegistersTheDataPack(@TempDir Path filesWithoutPacks) throws Exception {
        StandInLoader loader = new StandInLoader("forge");
        assertEquals(List.of("SERVER_DATA: infinity_cave 'resourcepack.infinity_cave' required=true TOP 'infinity_cave'"), loader.packs(SERVER_DATA));
        assertEquals(List.of("CLIENT_RESOURCES: no pack"), loader.packs(CLIENT_RESOURCES));
        assertEquals(List.of("SERVER_DATA: infinity_cave 'resourcepack.infinity_cave_terralith' required=true TOP 'infinity_cave_terralith'"), new StandInLoader("forge", "terralith").packs(SERVER_DATA));
        // Without pack.mcmeta the pack is skipped, and no error is thrown.
        ModList.get().add("infinity_cave", filesWithoutPacks);
        // ModList is one static map, so the put above swaps the infinity_cave folder for every
        // loader, the earlier one too; with no pack.mcmeta there, the description comes back null
        // and no source is added.
        assertEquals(List.of("SERVER_DATA: no pack"), loader.packs(SERVER_DATA));
    }
}
