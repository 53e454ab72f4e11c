/*
 * Sets up the mod "runmod". The constructor hooks setup callbacks onto the mod event bus and
 * attaches the tile entity register to that bus. It keeps the instance in a static field and
 * registers that instance on the Forge bus so its non-static handlers run. A nested item group
 * adds a creative tab whose icon is the jump pad block.
 */
package com.welteno.runmod;

import com.welteno.runmod.init.BlockInit;
import com.welteno.runmod.init.ModTileEntityTypes;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("runmod")
@Mod.EventBusSubscriber(modid = RunMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class RunMod
{
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "runmod";
    public static RunMod instance;

    public RunMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::setup);
        bus.addListener(this::doClientStuff);

        // Attaching the deferred register here, during construction, lets its tile entity types be
        // created when the registry events fire later.
        ModTileEntityTypes.TILE_ENTITYS.register(bus);
        instance = this;
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event)
    {

    }

    private void doClientStuff(final FMLClientSetupEvent event) {

    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
    }

    @SubscribeEvent
    public static void onLoadComplete(FMLLoadCompleteEvent event) {

    }
    public static class RunningItemGroup extends ItemGroup {
        /**
         * Passing the group array's current length gives this tab the next free index.
         */
        public static final RunningItemGroup run = new RunningItemGroup(ItemGroup.field_78032_a.length, "runtab");
        private RunningItemGroup(int index, String label) {
            super(index, label);
        }

        /**
         * BlockInit.jump_pad stays null until blocks are registered and injected, so the icon must
         * not be built before then.
         */
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(BlockInit.jump_pad);
        }
    }
}
