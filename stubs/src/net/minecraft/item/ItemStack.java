// Stand-in for Minecraft's ItemStack: an item, a count and enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    private final Item item;
    private final int count;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    /**
     * Raw count; Minecraft gives 0 for empty stacks.
     */
    public int func_190916_E() {
        return count;
    }

    /**
     * Null item stays null; Minecraft returns air.
     */
    public Item func_77973_b() {
        return item;
    }

    /** Host. */
    public void addEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /** Host: the enchantments and their levels. */
    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }
}
