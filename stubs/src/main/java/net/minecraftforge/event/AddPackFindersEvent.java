// Stand-in for Forge's AddPackFindersEvent: the stand-in NeoForge event under Forge's name.
package net.minecraftforge.event;

import net.minecraft.server.packs.PackType;

public class AddPackFindersEvent extends net.neoforged.neoforge.event.AddPackFindersEvent {
    public AddPackFindersEvent(PackType packType) {
        super(packType);
    }
}
