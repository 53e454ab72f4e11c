// Stand-in for Forge's registry: values by name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.BlockItem;
import net.minecraft.util.ResourceLocation;

/**
 * register here accepts an entry without a registry name, which Forge's registry refuses by
 * throwing.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    ForgeRegistry(Class<?> type) {
        this.type = (Class<V>) type;
    }

    @Override
    public void register(V value) {
        values.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
        if (value instanceof BlockItem) {
            ((BlockItem) value).getBlock().setItem((BlockItem) value);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    @Override
    public Collection<V> getValues() {
        return values.values();
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }
}
