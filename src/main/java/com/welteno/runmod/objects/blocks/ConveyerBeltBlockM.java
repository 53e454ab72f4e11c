/*
 * Middle conveyor variant: it passes 0.2 blocks a tick to the shared belt logic, twice the default
 * 0.1.
 */
package com.welteno.runmod.objects.blocks;

import net.minecraft.block.AbstractBlock;

public class ConveyerBeltBlockM extends ConveyerBeltBlock {

	public ConveyerBeltBlockM(AbstractBlock.Properties properties) {
		super(properties, 0.2D);
	}
}
