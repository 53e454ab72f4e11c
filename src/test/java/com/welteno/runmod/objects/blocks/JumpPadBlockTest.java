/*
 * Checks the three jump pads through jumps, landings and standing inside a pad. A jump off a pad
 * must equal the jump off the plain block times the pad's factor. A living entity landing on a pad
 * reverses its vertical motion, keeps its horizontal motion, takes no damage and makes no sound; a
 * plain entity rebounds at 0.4 instead. A sneaking living entity stops, takes fall damage and
 * plays the pad's sound. Each onTop call builds a new world, so sounds never carry over between
 * cases.
 */
package com.welteno.runmod.objects.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welteno.runmod.init.BlockInit;
import com.welteno.runmod.init.SoundInit;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JumpPadBlockTest {
    private static final BlockPos PAD = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    private static Block[] pads() {
        return new Block[] {BlockInit.jump_pad, BlockInit.jump_pad_m, BlockInit.jump_pad_h};
    }

    /**
     * The generic return type hands the caller its own LivingEntity or Entity, so jump, land and
     * getHealth stay callable without a cast.
     */
    private static <T extends Entity> T onTop(Block block, T entity) {
        World world = new World();
        world.func_175656_a(PAD, block.func_176223_P());
        entity.setPosition(PAD.func_177982_a(0, 1, 0));
        world.addEntity(entity);
        return entity;
    }

    @Test
    void jumpOffAPadRisesByItsFactor() {
        // The baseline is a jump off the plain runmod:block, which has no jump factor.
        LivingEntity plain = onTop(BlockInit.block, new LivingEntity());
        plain.jump();
        double plainJump = plain.func_213322_ci().field_72448_b;
        float[] factors = {2.5F, 5.0F, 15.0F};
        for (int i = 0; i < 3; i++) {
            LivingEntity entity = onTop(pads()[i], new LivingEntity());
            entity.jump();
            // For example, jump_pad_h must reach 15 times the plain jump. The 1e-6 tolerance
            // absorbs float-to-double rounding.
            assertEquals(factors[i] * plainJump, entity.func_213322_ci().field_72448_b, 1.0E-6, pads()[i].getRegistryName().toString());
        }
    }

    @Test
    void landingBouncesWithoutDamageUnlessSneaking() {
        for (Block pad : pads()) {
            String name = pad.getRegistryName().toString();
            LivingEntity living = onTop(pad, new LivingEntity());
            living.func_213293_j(0.1D, -0.5D, 0.0D);
            living.land(10.0F);
            // -0.5 becomes +0.5, so the fall is reversed rather than stopped; the x motion of 0.1
            // is kept as it was.
            assertEquals(0.5D, living.func_213322_ci().field_72448_b, 1.0E-9, name);
            assertEquals(0.1D, living.func_213322_ci().field_72450_a, 1.0E-9, name);
            // Health stays at 20 after a 10-block fall, so the bounce cancels fall damage.
            assertEquals(20.0F, living.getHealth(), name);
            assertTrue(living.field_70170_p.getSounds().isEmpty(), name);

            Entity thing = onTop(pad, new Entity());
            thing.func_213293_j(0.0D, -0.5D, 0.0D);
            thing.land(10.0F);
            // A plain, non-living Entity falling at -0.5 rebounds at 0.4, not 0.5.
            assertEquals(0.4D, thing.func_213322_ci().field_72448_b, 1.0E-9, name);

            LivingEntity sneaking = onTop(pad, new LivingEntity());
            sneaking.setSneaking(true);
            sneaking.func_213293_j(0.0D, -0.5D, 0.0D);
            sneaking.land(10.0F);
            assertEquals(0.0D, sneaking.func_213322_ci().field_72448_b, name);
            // Health drops from 20 to 13, so a sneaking landing takes fall damage instead of
            // bouncing.
            assertEquals(13.0F, sneaking.getHealth(), name);
            // Each recorded sound is a pair of the sound event and its position; getKey is the
            // sound.
            assertEquals(SoundInit.jump_pad, sneaking.field_70170_p.getSounds().get(0).getKey(), name);
        }
    }

    @Test
    void anEntityInsideAPadPlaysItsSound() {
        for (Block pad : pads()) {
            Entity entity = onTop(pad, new Entity());
            // The entity is moved into the pad's own block at y 64, not onto it.
            entity.setPosition(PAD);
            entity.field_70170_p.tick();
            // A single world tick with the entity inside yields exactly one sound, played at the
            // pad's position.
            assertEquals(1, entity.field_70170_p.getSounds().size());
            assertEquals(SoundInit.jump_pad, entity.field_70170_p.getSounds().get(0).getKey());
            assertEquals(PAD, entity.field_70170_p.getSounds().get(0).getValue());
        }
    }
}
