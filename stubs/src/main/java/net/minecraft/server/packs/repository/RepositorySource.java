// Stand-in for the game's RepositorySource: hands packs to the game's pack repository.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

public interface RepositorySource {
    void loadPacks(Consumer<Pack> packConsumer);
}
