/*
 * Converts item stacks to and from compound tags that hold the item's registry name under "item"
 * and its stack size under "count". The public toNBT and fromNBT hand off to private writer and
 * reader methods.
 */
package com.welteno.runmod.util.helpers;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class NBTHelper {

    /**
     * Only item stacks are converted; any other object, including null, yields an empty
     * compound.
     */
    public static CompoundNBT toNBT(Object o) {
        if (o instanceof ItemStack) return writeItemStack((ItemStack) o);
        return new CompoundNBT();
    }

    private static CompoundNBT writeItemStack(ItemStack i) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("count", i.func_190916_E());
        nbt.func_74778_a("item", i.func_77973_b().getRegistryName().toString());
        return nbt;
    }

    @Nullable
    public static Object fromNBT(@Nonnull CompoundNBT compound) {
        // A type of 0 selects the item stack reader, and any other type value falls through to
        // return null.
        switch (compound.func_74771_c("type")) {
            case 0:
                return readItemStack(compound);
        }
        return null;
    }

    private static ItemStack readItemStack(CompoundNBT compound) {
        // The stored string is resolved back through the item registry, so it must be a registry
        // name in the form writeItemStack writes.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("item")));
        int count = compound.func_74762_e("count");
        return new ItemStack(item, count);
    }

}
