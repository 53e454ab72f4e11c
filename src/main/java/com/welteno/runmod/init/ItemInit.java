/*
 * Item registration hook that registers nothing. The object holder fills parkour_item only if an
 * item named runmod:parkour_item is registered elsewhere.
 */
package com.welteno.runmod.init;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("runmod")
@Mod.EventBusSubscriber(modid = "runmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemInit
{

    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event){

    }

    //Item Fields
    public static final Item
            parkour_item = null;
}
