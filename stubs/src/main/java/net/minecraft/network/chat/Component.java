// Stand-in for the game's Component: a text shown to players.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component literal(String text) {
        return new Component(text);
    }

    // A translatable text; the stand-in has no translations, so it shows its key.
    public static Component m_237115_(String key) {
        return new Component(key);
    }
}
