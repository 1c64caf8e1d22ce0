// Stand-in for the game's ResourceLocation, the older name of Identifier.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) implements Identifier {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }
}
