// Stand-in for Forge's FMLJavaModLoadingContext: the mod being loaded and its bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final String modId;
    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(String modId, IEventBus modEventBus) {
        this.modId = modId;
        this.modEventBus = modEventBus;
    }

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /** Host: the namespace of the mod being loaded. */
    public String getModId() {
        return modId;
    }

    /** Host: makes this mod the one being loaded. */
    public static void begin(String modId, IEventBus modEventBus) {
        current = new FMLJavaModLoadingContext(modId, modEventBus);
    }
}
