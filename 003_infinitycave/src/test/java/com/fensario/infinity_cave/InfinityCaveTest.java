/*
 * Checks that under NeoForge both entry classes register a pack, so each SERVER_DATA call yields
 * two lines and client resources still yield none.
 */
package com.fensario.infinity_cave;

import static net.minecraft.server.packs.PackType.CLIENT_RESOURCES;
import static net.minecraft.server.packs.PackType.SERVER_DATA;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import stubs.StandInLoader;

class InfinityCaveTest {
    // InfinityCave and InfinityCaveNeoForge both run, in that order.
    @Test
    void neoForgeRegistersTheDataPacks() throws Exception {
        StandInLoader loader = new StandInLoader("neoforge");
        // StandInLoader constructs the annotated classes in sorted class-file order, and the event
        // keeps its sources in an ArrayList, so this order is fixed; the second line carries the
        // bare mod id.
        assertEquals(List.of("SERVER_DATA: infinity_cave:resourcepacks/infinity-cave 'resourcepack.infinity-cave' required=true TOP 'infinity-cave'",
                "SERVER_DATA: infinity_cave 'resourcepack.infinity_cave' required=true TOP 'infinity_cave'"), loader.packs(SERVER_DATA));
        assertEquals(List.of("CLIENT_RESOURCES: no pack"), loader.packs(CLIENT_RESOURCES));
        assertEquals(List.of("SERVER_DATA: infinity_cave:resourcepacks/infinity-cave-terralith 'resourcepack.infinity-cave-terralith' required=true TOP 'infinity-cave-terralith'",
                "SERVER_DATA: infinity_cave 'resourcepack.infinity_cave_terralith' required=true TOP 'infinity_cave_terralith'"), new StandInLoader("neoforge", "terralith").packs(SERVER_DATA));
    }
}
