/*
 * Places each of the four platforms at BASE, ticks it 402 times and, after every tick, compares
 * the three-wide rows of runmod:block 30 blocks above with expectedRows. After the run, the
 * platform's tile entity must save with the platform's own registry name as its id and BASE as its
 * coordinates. The platform therefore stays at BASE while only the blocks above it move.
 */
package com.welteno.runmod.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welteno.runmod.init.BlockInit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MovingPlatformTest {
    private static final BlockPos BASE = new BlockPos(100, 64, -50);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void eachPlatformRunsItsCycleAndSaves() {
        // platforms[i] pairs with directions[i]; rows() measures along that direction.
        Block[] platforms = {BlockInit.moving_platform_n, BlockInit.moving_platform_s, BlockInit.moving_platform_e, BlockInit.moving_platform_w};
        Direction[] directions = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST};
        for (int i = 0; i < 4; i++) {
            String name = platforms[i].getRegistryName().toString();
            World world = new World();
            world.func_175656_a(BASE, platforms[i].func_176223_P());
            for (int tick = 1; tick <= 402; tick++) {
                world.tick();
                assertEquals(expectedRows(tick), rows(world, directions[i]), name + " at tick " + tick);
            }
            // func_189515_b writes the tile entity into the given tag, and the test reads back the
            // id, x, y and z from it.
            CompoundNBT saved = world.getTileEntity(BASE).func_189515_b(new CompoundNBT());
            assertEquals(name, saved.func_74779_i("id"));
            assertEquals(Arrays.asList(100, 64, -50), Arrays.asList(saved.func_74762_e("x"), saved.func_74762_e("y"), saved.func_74762_e("z")));
        }
    }

    /** The rows, counted along the platform's direction, that the class comments give for a tick. */
    private static List<Integer> expectedRows(int tick) {
        // Tick 401 is the only tick with a single row, row 8.
        if (tick == 401) {
            return Arrays.asList(8);
        }
        // The offset grows by one row every 40 ticks, with a cap of 9. For example, tick 41 gives
        // 1 (rows 0, 1, 2), tick 360 gives 9 (rows 8, 9, 10), and tick 400 gives min(10, 9) = 9.
        // Tick 402 is back at offset 0.
        int offset = tick <= 40 || tick == 402 ? 0 : Math.min(tick / 40, 9);
        return Arrays.asList(offset - 1, offset, offset + 1);
    }

    /** The rows 30 above the base that are filled with runmod:block, each three wide or failing. */
    private static List<Integer> rows(World world, Direction direction) {
        List<Integer> rows = new ArrayList<>();
        // The scan from -3 to 13 covers every row the cycle can reach (from -1 to 10) plus margin,
        // so a stray row outside the cycle is also caught.
        for (int along = -3; along <= 13; along++) {
            int filled = 0;
            for (int across = -1; across <= 1; across++) {
                // For EAST (1, 0) this gives dx = along and dz = across. For NORTH (0, -1) it
                // gives dx = -across and dz = -along, so "along" always follows the platform's
                // direction.
                int dx = direction.func_82601_c() * along + direction.func_82599_e() * across;
                int dz = direction.func_82599_e() * along + direction.func_82601_c() * across;
                filled += world.getBlockState(BASE.func_177982_a(dx, 30, dz)).getBlock() == BlockInit.block ? 1 : 0;
            }
            if (filled > 0) {
                // A partly filled row fails at once, so the platform must always stay three blocks
                // wide.
                assertEquals(3, filled, "row " + along);
                rows.add(along);
            }
        }
        return rows;
    }
}
