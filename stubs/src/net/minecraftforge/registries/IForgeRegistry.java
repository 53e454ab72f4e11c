// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(V value);

    V getValue(ResourceLocation key);

    /** Host: the values in registration order. */
    Collection<V> getValues();

    /** Host: the type this registry holds. */
    Class<V> getRegistrySuperType();
}
