/*
 * Checks all three conveyor speeds in both facings an entity can have. Each case builds a new
 * world with one belt at y 64, one entity standing on it and one beside it, all starting at motion
 * (0, -0.3, 0), and ticks once. The entity on the belt must gain its facing times the belt's speed
 * horizontally while keeping its vertical -0.3. The entity beside the belt must gain no horizontal
 * motion.
 */
package com.welteno.runmod.objects.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.welteno.runmod.init.BlockInit;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConveyerBeltBlockTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void aBeltCarriesWhatWalksOnItAlongItsFacing() {
        Block[] belts = {BlockInit.conveyor, BlockInit.conveyor_m, BlockInit.conveyor_h};
        // speeds[i] belongs to belts[i]; the order must match.
        double[] speeds = {0.1D, 0.2D, 0.4D};
        for (int i = 0; i < 3; i++) {
            for (Direction facing : new Direction[] {Direction.EAST, Direction.NORTH}) {
                World world = new World();
                world.func_175656_a(new BlockPos(0, 64, 0), belts[i].func_176223_P());
                // The entity on the belt stands directly above it at y 65. The one beside it is at
                // x 1, which has no block under it.
                Entity onBelt = entity(world, new BlockPos(0, 65, 0), facing);
                Entity beside = entity(world, new BlockPos(1, 65, 0), facing);
                world.tick();
                String name = belts[i].getRegistryName() + " " + facing;
                Vector3d motion = onBelt.func_213322_ci();
                // EAST is +x, so, for example, conveyor_m facing east expects x = 0.2 and z = 0.
                assertEquals(facing == Direction.EAST ? speeds[i] : 0.0D, motion.field_72450_a, 1.0E-9, name);
                assertEquals(-0.3D, motion.field_72448_b, 1.0E-9, name);
                // NORTH is -z, so conveyor_h facing north expects z = -0.4.
                assertEquals(facing == Direction.NORTH ? -speeds[i] : 0.0D, motion.field_72449_c, 1.0E-9, name);
                assertEquals(0.0D, beside.func_213322_ci().field_72450_a, name);
                assertEquals(0.0D, beside.func_213322_ci().field_72449_c, name);
            }
        }
    }

    private static Entity entity(World world, BlockPos pos, Direction facing) {
        Entity entity = new Entity();
        entity.setPosition(pos);
        entity.setFacing(facing);
        // The entity starts moving down at -0.3, so the test can tell the belt keeps vertical
        // motion rather than zeroing it.
        entity.func_213293_j(0.0D, -0.3D, 0.0D);
        world.addEntity(entity);
        return entity;
    }
}
