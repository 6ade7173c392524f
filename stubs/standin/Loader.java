// Stand-in for the host's mod loader: loads a mod from the class path as Forge would, as the client
// or a dedicated server, for a game folder. The mod's registers are static: load it once per JVM.
package standin;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public record Loader(FMLJavaModLoadingContext context, Path gameDir) {
    /** Loads the mod whose classes lie in the given package (in class folders, not jars). */
    public static Loader load(String modPackage, Dist dist, Path gameDir) throws Exception {
        List<Class<?>> classes = scan(modPackage);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        Loader loader = new Loader(new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value()), gameDir);
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(loader.context);
        IEventBus bus = loader.context.getModEventBus();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(dist)) {
                bus.register(type);
            }
        }
        bus.post(new RegisterEvent());
        loader.loadConfigs(false);
        if (dist == Dist.CLIENT) {
            bus.post(new FMLClientSetupEvent());
            bus.post(new RegisterParticleProvidersEvent());
        }
        return loader;
    }

    /** Reads each config from config/ in the game folder, then fires the config event. */
    public void loadConfigs(boolean reload) {
        for (ModConfig config : context.configs) {
            Path file = gameDir.resolve("config").resolve(config.fileName());
            config.spec().load(TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING));
            context.getModEventBus().post(reload ? new ModConfigEvent.Reloading() : new ModConfigEvent.Loading());
        }
    }

    private static List<Class<?>> scan(String modPackage) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader classLoader = Loader.class.getClassLoader();
        for (URL url : Collections.list(classLoader.getResources(modPackage.replace('.', '/')))) {
            Path dir = Path.of(url.toURI());
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = dir.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(modPackage + "." + name.substring(0, name.length() - 6), false, classLoader));
                }
            }
        }
        return classes;
    }
}
