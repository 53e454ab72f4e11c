// Stand-in for Forge's mod loading: finds the mod on the class path and runs its start as the game does.
package net.minecraftforge.fml;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public final class ModLoader {
    private static EventBus modBus;

    /** Loads the mod whose META-INF/mods.toml is on the class path; once per JVM. Returns its bus. */
    public static synchronized EventBus load() throws Exception {
        if (modBus != null) {
            return modBus;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // Only the first mods.toml and its first modId are used; Forge loads every mod it finds.
        URL toml = loader.getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("no META-INF/mods.toml on the class path");
        }
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!id.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        String modId = id.group(1);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(toml)) {
            classes.add(Class.forName(name, false, loader));
        }

        modBus = new EventBus();
        FMLJavaModLoadingContext.begin(modId, modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the annotation's sides, which Forge checks against the running side.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        // Blocks and items come first as in Forge, but only these five registries are offered.
        for (IForgeRegistry<?> registry : new IForgeRegistry<?>[] {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.ENCHANTMENTS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.TILE_ENTITIES}) {
            modBus.post(new RegistryEvent.Register<>(registry));
            fillHolders(classes, modId, registry, unsafe);
        }
        modBus.post(new FMLCommonSetupEvent());
        // Posted alongside common setup with no dedicated-server counterpart; Forge posts only the
        // setup event for the running side.
        modBus.post(new FMLClientSetupEvent());
        // Forge posts the InterModEnqueue and InterModProcess events before this one; this stub
        // skips them.
        modBus.post(new FMLLoadCompleteEvent());
        // Posted during load; Forge posts it when a server starts, after loading is done.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        return modBus;
    }

    /** Every class in the folder or jar that holds mods.toml, nested ones too. */
    private static List<String> classNames(URL toml) throws Exception {
        List<String> paths = new ArrayList<>();
        if ("jar".equals(toml.getProtocol())) {
            ((JarURLConnection) toml.openConnection()).getJarFile().stream().forEach(entry -> paths.add(entry.getName()));
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(file -> paths.add(root.relativize(file).toString().replace(File.separatorChar, '/')));
            }
        }
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            if (path.endsWith(".class")) {
                names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
            }
        }
        Collections.sort(names);
        return names;
    }

    /** Writes the registered values into the mod's @ObjectHolder classes' static final fields; reflection cannot. */
    private static void fillHolders(List<Class<?>> classes, String modId, IForgeRegistry<?> registry, Unsafe unsafe) throws Exception {
        for (Class<?> type : classes) {
            ObjectHolder holder = type.getAnnotation(ObjectHolder.class);
            if (holder == null || !holder.value().equals(modId)) {
                continue;
            }
            // Initialised first: its initialiser would otherwise put null back later.
            Class.forName(type.getName(), true, type.getClassLoader());
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)
                        && registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
                    Object value = registry.getValue(new ResourceLocation(modId, field.getName().toLowerCase(Locale.ROOT)));
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
                }
            }
        }
    }
}
