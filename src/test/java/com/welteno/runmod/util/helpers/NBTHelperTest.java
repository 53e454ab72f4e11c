/*
 * An ItemStack written by NBTHelper.toNBT must read back with the same item and count (17 here).
 * Once the tag's int "type" entry is changed to 1, fromNBT must return null, so fromNBT chooses
 * what to build from that entry.
 */
package com.welteno.runmod.util.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.welteno.runmod.init.BlockInit;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class NBTHelperTest {
    @Test
    void aStackRoundTripsAndOtherTypesReadNull() throws Exception {
        ModLoader.load();
        CompoundNBT nbt = NBTHelper.toNBT(new ItemStack(BlockInit.conveyor_m, 17));
        ItemStack back = (ItemStack) NBTHelper.fromNBT(nbt);
        assertSame(BlockInit.conveyor_m.func_199767_j(), back.func_77973_b());
        assertEquals(17, back.func_190916_E());

        // func_74768_a writes an int entry, overwriting whatever "type" value toNBT stored.
        nbt.func_74768_a("type", 1);
        assertNull(NBTHelper.fromNBT(nbt));
    }
}
