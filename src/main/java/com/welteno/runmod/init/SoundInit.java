package com.welteno.runmod.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * jump_pad stays null until the sound event registry event has run and the holder is filled. The
 * jump pads play it.
 */
@ObjectHolder("runmod")
@Mod.EventBusSubscriber(modid = "runmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoundInit {
    public static final SoundEvent jump_pad = null;
    @SubscribeEvent
    public static void registerSounds(final RegistryEvent.Register<SoundEvent> event) {
        event.getRegistry().register(new SoundEvent(new ResourceLocation("runmod", "jump_pad")).setRegistryName("jump_pad"));
    }
}
