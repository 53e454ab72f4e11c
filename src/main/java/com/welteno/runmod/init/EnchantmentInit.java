/*
 * Registers the enchantment as runmod:jump for foot armour in the FEET slot at COMMON rarity. The
 * object holder then fills JUMP, which the player tick handler in JumpEnchantment reads to find
 * the enchantment level on the boots.
 */
package com.welteno.runmod.init;

import com.welteno.runmod.enchantments.JumpEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("runmod")
@Mod.EventBusSubscriber(modid = "runmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnchantmentInit {
    public static final Enchantment JUMP = null;
    @SubscribeEvent
    public static void registerEnchantments(final RegistryEvent.Register<Enchantment> event) {
        event.getRegistry().register(new JumpEnchantment(Enchantment.Rarity.COMMON, EnchantmentType.ARMOR_FEET, new EquipmentSlotType[] {EquipmentSlotType.FEET}).setRegistryName("jump"));
    }
}
