// Stand-in for Forge's ForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Unlike Forge, setRegistryName here replaces an existing name instead of throwing.
 */
public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        FMLJavaModLoadingContext context = FMLJavaModLoadingContext.get();
        String namespace = context == null ? "minecraft" : context.getModId();
        registryName = new ResourceLocation(name.contains(":") ? name : namespace + ":" + name);
        return (V) this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
