// Stand-in for Minecraft's Item and its Properties.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    private final Properties properties;

    public Item(Item.Properties properties) {
        // Keeps the Properties object itself, so later changes to it show on this item, while
        // Minecraft's Item copies their values here.
        this.properties = properties;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    /** Host: the creative tab, or null. */
    public ItemGroup getGroup() {
        return properties.group;
    }

    /** Host. */
    public int getMaxStackSize() {
        return properties.maxStackSize;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private ItemGroup group;

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
    }
}
