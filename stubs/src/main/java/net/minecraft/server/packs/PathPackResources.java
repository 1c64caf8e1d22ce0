// Stand-in for the game's PathPackResources: a pack read from the files in a folder.
package net.minecraft.server.packs;

import com.google.gson.JsonParser;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

public class PathPackResources implements PackResources {
    private final Path root;

    /**
     * Ignores the location, unlike the game's class, which keeps it as pack identity.
     */
    public PathPackResources(PackLocationInfo location, Path root) {
        this.root = root;
    }

    public PathPackResources(String name, Path root, boolean isBuiltin) {
        this.root = root;
    }

    @Override
    public String getDescription() {
        try (Reader reader = Files.newBufferedReader(root.resolve("pack.mcmeta"))) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("pack").get("description").getAsString();
        } catch (Exception e) {
            return null;
        }
    }
}
