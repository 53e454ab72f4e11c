/*
 * Gives a block three overridden entity hooks. On landing, func_176216_a either plays the sound
 * and defers to the superclass or reflects downward motion, depending on
 * entityIn.func_226272_bl_(). func_196262_a calls worldIn.func_217362_a with 200, plays
 * SoundInit.jump_pad and then runs the superclass version.
 */
package com.welteno.runmod.objects.blocks;

import com.welteno.runmod.init.SoundInit;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class JumpPadBlockM extends Block {
	
	 public JumpPadBlockM(AbstractBlock.Properties properties) {
	      super(properties);
	   }
	   public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType) {
	      return true;
	}
	   
	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
		if (entityIn.func_226272_bl_()) {super.func_180658_a(worldIn, pos, entityIn, fallDistance);
			             } else {entityIn.func_225503_b_(fallDistance, 0.0F);}
	}
	public void func_176216_a(IBlockReader worldIn, Entity entityIn) {
		// Only this branch plays the sound; the other branch is silent and reflects the motion
		// instead.
		if (entityIn.func_226272_bl_()) {entityIn.func_184185_a(SoundInit.jump_pad, 5.0F, 1.0F);
							super.func_176216_a(worldIn, entityIn);
								} else {this.func_226946_a_(entityIn);}
	}
	private void func_226946_a_(Entity entityIn) {Vector3d motion = entityIn.func_213322_ci();
	                      // For motion (0.2, -0.5, 0) the result is (0.2, 0.5, 0) for a
	                      // LivingEntity and (0.2, 0.4, 0) otherwise. A zero or positive second
	                      // component leaves the motion unchanged.
	                      if (motion.field_72448_b < 0.0D) {double factor = entityIn instanceof LivingEntity ? 1.0D : 0.8D;
	                      entityIn.func_213293_j(motion.field_72450_a, -motion.field_72448_b * factor, motion.field_72449_c);}
	}
	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
		worldIn.func_217362_a(entityIn, 200);
        entityIn.func_184185_a(SoundInit.jump_pad, 5.0F, 1.0F);
	    super.func_196262_a(state, worldIn, pos, entityIn);
	}

}
