// Stand-in for the game's start: loads the mod, places a few of its blocks by name, ticks and prints.
package net.minecraft.client.main;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike Minecraft's Main, which reads launch arguments and starts the game client, this one
     * ignores args, loads the mod into the stub registries and prints a short scripted run of
     * pads, belt, platform and boots.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        System.out.println("Loaded: " + ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ITEMS.getValues().size()
                + " items, " + ForgeRegistries.TILE_ENTITIES.getValues().size() + " tile entity types");
        World world = new World();
        world.field_72995_K = true; // the client's world, with the client's own player below
        world.func_175656_a(new BlockPos(0, 64, 0), block("runmod:jump_pad"));
        world.func_175656_a(new BlockPos(5, 64, 0), block("runmod:conveyor_h"));
        world.func_175656_a(new BlockPos(20, 64, 0), block("runmod:moving_platform_e"));

        ClientPlayerEntity player = new ClientPlayerEntity();
        Minecraft.func_71410_x().field_71439_g = player;
        player.setPosition(new BlockPos(0, 65, 0));
        world.addEntity(player);
        player.func_213293_j(0.0D, -0.8D, 0.0D);
        player.land(10.0F);
        System.out.println("Player lands on the jump pad after a 10-block fall: motion " + player.func_213322_ci() + ", health " + player.getHealth());
        player.jump();
        System.out.println("Player jumps off the jump pad: motion " + player.func_213322_ci());
        player.setSneaking(true);
        player.land(10.0F);
        player.setSneaking(false);
        System.out.println("Player lands sneaking: motion " + player.func_213322_ci() + ", health " + player.getHealth()
                + ", sound " + world.getSounds().get(0).getKey().getRegistryName());

        Entity crate = new Entity();
        crate.setPosition(new BlockPos(5, 65, 0));
        crate.setFacing(Direction.EAST);
        world.addEntity(crate);
        world.tick();
        System.out.println("An entity facing east on conveyor_h after a tick: motion " + crate.func_213322_ci());

        for (int tick = 1; tick < 81; tick++) {
            world.tick();
        }
        StringBuilder row = new StringBuilder();
        for (int x = -2; x <= 4; x++) {
            row.append(world.getBlockState(new BlockPos(20 + x, 94, 0)).getBlock().getRegistryName()).append(' ');
        }
        System.out.println("Moving platform after 81 ticks, x-2 to x+4 at y+30: " + row);

        ItemStack boots = new ItemStack(new Item(new Item.Properties()));
        boots.addEnchantment(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("runmod:jump")), 1);
        player.setItemStackToSlot(EquipmentSlotType.FEET, boots);
        player.func_213293_j(0.0D, 0.0D, 0.0D);
        long window = Minecraft.func_71410_x().func_228018_at_().func_198092_i();
        InputMappings.hold(window, 82); // GLFW's R
        world.tick();
        InputMappings.release(window, 82);
        System.out.println("Player in jump boots holds R for a tick: motion " + player.func_213322_ci());
    }

    private static BlockState block(String name) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
        return block.func_176223_P();
    }
}
