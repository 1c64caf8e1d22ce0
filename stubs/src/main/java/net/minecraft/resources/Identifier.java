// Stand-in for the game's Identifier: a namespace and a path within it.
package net.minecraft.resources;

public interface Identifier {
    String namespace();

    String path();

    static Identifier fromNamespaceAndPath(String namespace, String path) {
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }
}
