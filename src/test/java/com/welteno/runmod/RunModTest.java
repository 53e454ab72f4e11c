/*
 * Loads the mod once and checks the result of registration end to end. Every block, item, tile
 * entity type, enchantment and sound registry must hold exactly the expected runmod names and
 * nothing else. Each BlockInit field, read by reflection, must be the registered block, and its
 * block item must have the right stack size and creative tab. The enchantment and sound holders
 * must be filled and the item holder must stay null. Finally, the event logs of both buses must
 * show each lifecycle handler receiving its own event.
 */
package com.welteno.runmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welteno.runmod.init.BlockInit;
import com.welteno.runmod.init.EnchantmentInit;
import com.welteno.runmod.init.ItemInit;
import com.welteno.runmod.init.SoundInit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class RunModTest {
    /**
     * Each name is both a registry path and a BlockInit field name. The order matters because
     * indices 6 to 9 are the four moving platforms.
     */
    private static final List<String> BLOCKS = Arrays.asList("jump_pad", "jump_pad_m", "jump_pad_h", "conveyor", "conveyor_m",
            "conveyor_h", "moving_platform_n", "moving_platform_s", "moving_platform_e", "moving_platform_w", "block");

    @Test
    void loadingRegistersAndFillsEverything() throws Exception {
        EventBus modBus = ModLoader.load();

        // Comparing TreeSets ignores order but fails on a missing or an extra name alike, and
        // names() also fails on any entry outside the runmod namespace.
        assertEquals(new TreeSet<>(BLOCKS), names(ForgeRegistries.BLOCKS));
        assertEquals(new TreeSet<>(BLOCKS), names(ForgeRegistries.ITEMS));
        // subList(6, 10) takes indices 6 through 9, that is moving_platform_n, _s, _e and _w, so
        // each tile entity type must share its platform's name.
        assertEquals(new TreeSet<>(BLOCKS.subList(6, 10)), names(ForgeRegistries.TILE_ENTITIES));
        assertEquals(Collections.singleton("jump"), names(ForgeRegistries.ENCHANTMENTS));
        assertEquals(Collections.singleton("jump_pad"), names(ForgeRegistries.SOUND_EVENTS));

        for (String name : BLOCKS) {
            // getField finds the public static field with this exact name, and get(null) works
            // because the field is static. Renaming a field without its registry name fails here.
            Block block = (Block) BlockInit.class.getField(name).get(null);
            assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("runmod", name)), block, name);
            // The cast requires every block's item to be a BlockItem that points back to this same
            // block instance.
            Item item = block.func_199767_j();
            assertSame(block, ((BlockItem) item).getBlock(), name);
            // The moving platforms and the plain block stack to 1; pads and belts stack to 64.
            boolean single = name.startsWith("moving_platform") || name.equals("block");
            assertEquals(single ? 1 : 64, item.getMaxStackSize(), name);
            // The plain block's item has no creative tab; every other item must sit in the mod's
            // own tab.
            assertSame(name.equals("block") ? null : RunMod.RunningItemGroup.run, item.getGroup(), name);
        }
        assertSame(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("runmod:jump")), EnchantmentInit.JUMP);
        assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("runmod:jump_pad")), SoundInit.jump_pad);
        // Because the item registry's names equal BLOCKS exactly, no parkour_item is registered,
        // so its holder must remain null.
        assertNull(ItemInit.parkour_item);
        assertEquals("runtab", RunMod.RunningItemGroup.run.getLabel());
        // The tab's icon stack must hold the jump pad's block item.
        assertSame(BlockInit.jump_pad.func_199767_j(), RunMod.RunningItemGroup.run.func_78016_d().func_77973_b());

        // Each lifecycle handler takes its own event and no other.
        List<String> reached = new ArrayList<>(modBus.getReached());
        // Log entries read "EventName -> handler". Setup and load-complete events arrive on the
        // mod bus and server starting arrives on the game bus, so both logs are merged before
        // searching.
        reached.addAll(((EventBus) MinecraftForge.EVENT_BUS).getReached());
        for (String event : new String[] {"FMLCommonSetupEvent", "FMLClientSetupEvent"}) {
            assertEquals(1, reached.stream().filter(line -> line.startsWith(event + " -> com.welteno.runmod.RunMod$$Lambda")).count(), event);
        }
        // Together with the one-per-setup-event check above, a total of two RunMod lambda entries
        // means no lambda also takes any other event.
        assertEquals(2, reached.stream().filter(line -> line.contains("-> com.welteno.runmod.RunMod$$Lambda")).count());
        // These two handlers must be method references, since the log names them as RunMod methods
        // rather than as lambdas.
        assertTrue(reached.contains("FMLLoadCompleteEvent -> com.welteno.runmod.RunMod.onLoadComplete"));
        assertTrue(reached.contains("FMLServerStartingEvent -> com.welteno.runmod.RunMod.onServerStarting"));
    }

    /** The paths of a registry's names, each of which must be under runmod. */
    private static Set<String> names(IForgeRegistry<?> registry) {
        // A TreeSet keeps the result comparable to the expected sets regardless of registry order.
        Set<String> names = new TreeSet<>();
        for (Object value : registry.getValues()) {
            // toString gives namespace:path. For example, "runmod:jump" becomes "jump" once the
            // 7-character prefix is cut below.
            String name = ((ForgeRegistryEntry<?>) value).getRegistryName().toString();
            assertTrue(name.startsWith("runmod:"), name);
            names.add(name.substring("runmod:".length()));
        }
        return names;
    }
}
