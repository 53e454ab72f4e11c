/*
 * Fastest conveyor variant: it passes 0.4 blocks a tick to the shared belt logic, four times the
 * default 0.1.
 */
package com.welteno.runmod.objects.blocks;

import net.minecraft.block.AbstractBlock;

public class ConveyerBeltBlockH extends ConveyerBeltBlock {

	public ConveyerBeltBlockH(AbstractBlock.Properties properties) {
		super(properties, 0.4D);
	}
}
