/*
 * Checks the same registration under NeoForge and Forge, with and without terralith counted as
 * loaded, by comparing the lines that packs() prints. Here each title text equals the pack's
 * description, and the two loaders differ in the form of the id and in the required flag.
 */
package com.fensario.infinity_cave;

import static net.minecraft.server.packs.PackType.CLIENT_RESOURCES;
import static net.minecraft.server.packs.PackType.SERVER_DATA;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import stubs.StandInLoader;

class InfinityCaveTest {
    @Test
    void neoForgeRegistersTheDataPack() throws Exception {
        StandInLoader loader = new StandInLoader("neoforge");
        assertEquals(List.of("SERVER_DATA: infinity_cave:resourcepacks/infinity-cave 'infinity-cave' required=true TOP 'infinity-cave'"), loader.packs(SERVER_DATA));
        assertEquals(List.of("CLIENT_RESOURCES: no pack"), loader.packs(CLIENT_RESOURCES));
        assertEquals(List.of("SERVER_DATA: infinity_cave:resourcepacks/infinity-cave-terralith 'infinity-cave-terralith' required=true TOP 'infinity-cave-terralith'"), new StandInLoader("neoforge", "terralith").packs(SERVER_DATA));
    }

    @Test
    void forgeRegistersTheDataPack() throws Exception {
        StandInLoader loader = new StandInLoader("forge");
        // Forge packs carry a slash-joined id such as infinity_cave/infinity_cave and
        // required=false, so they are listed as not required, while the NeoForge ones are
        // required.
        assertEquals(List.of("SERVER_DATA: infinity_cave/infinity_cave 'infinity_cave' required=false TOP 'infinity_cave'"), loader.packs(SERVER_DATA));
        assertEquals(List.of("CLIENT_RESOURCES: no pack"), loader.packs(CLIENT_RESOURCES));
        assertEquals(List.of("SERVER_DATA: infinity_cave/terralith_infinity_cave 'terralith_infinity_cave' required=false TOP 'terralith_infinity_cave'"), new StandInLoader("forge", "terralith").packs(SERVER_DATA));
    }
}
