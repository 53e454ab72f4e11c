/*
 * Registers the mod's blocks and their items on the mod event bus. Each block gets a registry name
 * under "runmod", and the class-level object holder later fills the matching static fields, which
 * start as null. Block registration runs before item registration, so registerBlockItems reads
 * fields that have been injected by then. Each item reuses its block's registry name.
 */
package com.welteno.runmod.init;

import com.welteno.runmod.RunMod;
import com.welteno.runmod.objects.blocks.ConveyerBeltBlock;
import com.welteno.runmod.objects.blocks.ConveyerBeltBlockH;
import com.welteno.runmod.objects.blocks.ConveyerBeltBlockM;
import com.welteno.runmod.objects.blocks.JumpPadBlock;
import com.welteno.runmod.objects.blocks.JumpPadBlockH;
import com.welteno.runmod.objects.blocks.JumpPadBlockM;
import com.welteno.runmod.objects.blocks.MovingPlatformE;
import com.welteno.runmod.objects.blocks.MovingPlatformN;
import com.welteno.runmod.objects.blocks.MovingPlatformS;
import com.welteno.runmod.objects.blocks.MovingPlatformW;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder(RunMod.MOD_ID)
@Mod.EventBusSubscriber(modid = RunMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockInit {
    /**
     * Each field name must equal a registry name used below, or the holder leaves that field null.
     */
    public static final Block
            jump_pad = null,
            conveyor = null,
            jump_pad_m = null,
            conveyor_m = null,
            jump_pad_h = null,
            conveyor_h = null,
            moving_platform_s = null,
            moving_platform_n = null,
            moving_platform_e = null,
            moving_platform_w = null,
            block = null;

    @SubscribeEvent
    public static void registerBlocks(final RegistryEvent.Register<Block> event){
        // The three pad tiers differ only in the value given to func_226898_c_: 2.5F, then 5.0F,
        // then 15.0F.
        event.getRegistry().register(new JumpPadBlock(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_226898_c_(2.5F)).setRegistryName("jump_pad"));
        // All three conveyor tiers get identical properties here, so any difference between tiers
        // comes from the class chosen.
        event.getRegistry().register(new ConveyerBeltBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("conveyor"));
        event.getRegistry().register(new JumpPadBlockM(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_226898_c_(5.0F)).setRegistryName("jump_pad_m"));
        event.getRegistry().register(new ConveyerBeltBlockM(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("conveyor_m"));
        event.getRegistry().register(new JumpPadBlockH(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_226898_c_(15.0F)).setRegistryName("jump_pad_h"));
        event.getRegistry().register(new ConveyerBeltBlockH(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("conveyor_h"));

        // One platform block is registered per direction; ModTileEntityTypes binds each one to a
        // tile entity type through these same fields.
        event.getRegistry().register(new MovingPlatformS(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("moving_platform_s"));
        event.getRegistry().register(new MovingPlatformN(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("moving_platform_n"));
        event.getRegistry().register(new MovingPlatformE(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("moving_platform_e"));
        event.getRegistry().register(new MovingPlatformW(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("moving_platform_w"));

        // A plain Block with hardness and resistance both set to 1000 and no subclass behaviour.
        event.getRegistry().register(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(1000.0f, 1000.0f)).setRegistryName("block"));
    }
    @SubscribeEvent
    public static void registerBlockItems(final RegistryEvent.Register<Item> event){
        // These items stack to 64 and appear in the mod's own tab. RunningItemGroup.run is created
        // when that class is first used.
        event.getRegistry().register(new BlockItem(jump_pad, new Item.Properties().func_200917_a(64).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("jump_pad"));
        event.getRegistry().register(new BlockItem(conveyor, new Item.Properties().func_200917_a(64).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("conveyor"));
        event.getRegistry().register(new BlockItem(jump_pad_m, new Item.Properties().func_200917_a(64).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("jump_pad_m"));
        event.getRegistry().register(new BlockItem(conveyor_m, new Item.Properties().func_200917_a(64).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("conveyor_m"));
        event.getRegistry().register(new BlockItem(jump_pad_h, new Item.Properties().func_200917_a(64).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("jump_pad_h"));
        event.getRegistry().register(new BlockItem(conveyor_h, new Item.Properties().func_200917_a(64).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("conveyor_h"));


        // Platform items stack to only 1.
        event.getRegistry().register(new BlockItem(moving_platform_n, new Item.Properties().func_200917_a(1).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("moving_platform_n"));
        event.getRegistry().register(new BlockItem(moving_platform_s, new Item.Properties().func_200917_a(1).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("moving_platform_s"));
        event.getRegistry().register(new BlockItem(moving_platform_e, new Item.Properties().func_200917_a(1).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("moving_platform_e"));
        event.getRegistry().register(new BlockItem(moving_platform_w, new Item.Properties().func_200917_a(1).func_200916_a(RunMod.RunningItemGroup.run)).setRegistryName("moving_platform_w"));

        // No group is set, so this item is left out of the mod's tab and every other tab.
        event.getRegistry().register(new BlockItem(block, new Item.Properties().func_200917_a(1)).setRegistryName("block"));
    }

}
