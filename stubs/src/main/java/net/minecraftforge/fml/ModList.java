// Stand-in for Forge's ModList: one loader runs at a time, so it is the stand-in NeoForge list.
package net.minecraftforge.fml;

public class ModList {
    public static net.neoforged.fml.ModList get() {
        return net.neoforged.fml.ModList.get();
    }
}
