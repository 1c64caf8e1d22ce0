// Stand-in for NeoForge's ModList: which mods are loaded and where each mod's files are.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModFile> mods = new HashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    // Counts a mod as loaded, with its files under the given folder (null for a mod without files).
    public void add(String modId, Path files) {
        mods.put(modId, new ModFile(files));
    }

    public void clear() {
        mods.clear();
    }

    public boolean isLoaded(String modId) {
        return mods.containsKey(modId);
    }

    public ModFile getModFileById(String modId) {
        return mods.get(modId);
    }

    public record ModFile(Path files) {
        public ModFile getFile() {
            return this;
        }

        public Path findResource(String... path) {
            return files.resolve(String.join("/", path));
        }
    }
}
