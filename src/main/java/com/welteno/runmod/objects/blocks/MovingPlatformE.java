/*
 * Platform block for the eastward platform. The block has no logic of its own beyond attaching a
 * new MovingPlatformETileEntity, and that tile entity does all the moving.
 */
package com.welteno.runmod.objects.blocks;

import com.welteno.runmod.tileentity.MovingPlatformETileEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class MovingPlatformE extends Block {

	public MovingPlatformE(AbstractBlock.Properties properties) {
		super(properties);
	}

	/**
	 * Forge calls createTileEntity only when this returns true, so without it the platform would
	 * never move.
	 */
	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return new MovingPlatformETileEntity();
	}
}
