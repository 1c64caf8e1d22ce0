// An example that plays the loader, the host's part and no more: it starts the part of the mod on
// the classpath in the stand-in NeoForge or Forge loader and prints the packs that it registers.
// Usage: StandInLoader neoforge|forge [ids of other mods counted as loaded, such as terralith]
package stubs;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.RepositorySource;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class StandInLoader {
    private final IEventBus bus = BusBuilder.builder().build();
    private final boolean forge;

    public StandInLoader(String loader, String... otherMods) throws Exception {
        forge = loader.equals("forge");
        URI metadata = StandInLoader.class.getClassLoader().getResource(forge ? "META-INF/mods.toml" : "META-INF/neoforge.mods.toml").toURI();
        if (metadata.getScheme().equals("jar")) FileSystems.newFileSystem(metadata, Map.of());
        Path toml = Path.of(metadata);
        Path files = toml.getParent().getParent();
        String modId = Files.readString(toml).replaceAll("(?s).*modId=\"([^\"]*)\".*", "$1");
        ModList.get().clear();
        ModList.get().add(modId, files);
        for (String other : otherMods) ModList.get().add(other, null);
        FMLJavaModLoadingContext.setModEventBus(new net.minecraftforge.eventbus.api.IEventBus(bus));

        Class<? extends Annotation> mod = forge ? net.minecraftforge.fml.common.Mod.class : Mod.class;
        try (Stream<Path> paths = Files.walk(files)) {
            for (String path : paths.map(p -> files.relativize(p).toString()).filter(p -> p.endsWith(".class")).sorted().toList()) {
                Class<?> type = Class.forName(path.replace(".class", "").replace('/', '.'));
                Annotation annotation = type.getAnnotation(mod);
                if (annotation != null && modId.equals(mod.getMethod("value").invoke(annotation))) {
                    // NeoForge hands a constructor the bus or the container that it asks for.
                    Constructor<?> constructor = type.getConstructors()[0];
                    constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(parameter -> parameter == IEventBus.class ? bus : new ModContainer(bus)).toArray());
                }
            }
        }
    }

    // Posts the event for one pack type and opens in full each pack that the listeners added.
    public List<String> packs(PackType type) {
        AddPackFindersEvent event = bus.post(forge ? new net.minecraftforge.event.AddPackFindersEvent(type) : new AddPackFindersEvent(type));
        List<String> lines = new ArrayList<>();
        for (RepositorySource source : event.getSources()) {
            source.loadPacks(pack -> lines.add(String.format("%s: %s '%s' required=%s %s '%s'", type, pack.id(), pack.title().text(), pack.required(), pack.position(), pack.open().getDescription())));
        }
        return lines.isEmpty() ? List.of(type + ": no pack") : lines;
    }

    public static void main(String[] args) throws Exception {
        StandInLoader loader = new StandInLoader(args[0], Arrays.copyOfRange(args, 1, args.length));
        for (PackType type : PackType.values()) loader.packs(type).forEach(System.out::println);
    }
}
