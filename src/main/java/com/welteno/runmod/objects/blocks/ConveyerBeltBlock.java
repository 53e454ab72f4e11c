package com.welteno.runmod.objects.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Carries an entity walking on it along the entity's own horizontal facing: 0.1 blocks a tick here,
 * 0.2 in ConveyerBeltBlockM and 0.4 in H. Vertical motion is kept.
 */
public class ConveyerBeltBlock extends Block {
	private final double speed;

	public ConveyerBeltBlock(AbstractBlock.Properties properties) {
		this(properties, 0.1D);
	}

	protected ConveyerBeltBlock(AbstractBlock.Properties properties, double speed) {
		super(properties);
		this.speed = speed;
	}

	@Override
	public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
		Direction facing = entityIn.func_174811_aO();
		entityIn.func_213293_j(facing.func_82601_c() * speed, entityIn.func_213322_ci().field_72448_b, facing.func_82599_e() * speed);
	}
}
