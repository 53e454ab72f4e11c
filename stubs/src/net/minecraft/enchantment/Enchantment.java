// Stand-in for Minecraft's Enchantment.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Drops all three arguments; Minecraft's Enchantment keeps them.
 */
public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
    protected Enchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77319_d() {
        return 1;
    }

    public enum Rarity {
        COMMON
    }
}
