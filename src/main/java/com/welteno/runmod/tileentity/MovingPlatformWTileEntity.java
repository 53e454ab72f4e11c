/*
 * Animates a 3×3 platform of BlockInit.block that steps toward -X thirty blocks above this tile
 * entity, paced by a tick counter. On each update tick is bumped and one phase is chosen: ticks
 * 1–39 call startW to build the platform at X -1..1, ticks 41–399 call moveforwardW with an offset
 * of tick/40, and the first tick past 400 calls endW and resets the counter so the cycle repeats.
 * init must run before any phase and is triggered lazily through the initialized flag. Saving
 * stores NBTHelper.toNBT(this) under "initvalues" ahead of the base class data.
 */
package com.welteno.runmod.tileentity;

import com.welteno.runmod.init.BlockInit;
import com.welteno.runmod.init.ModTileEntityTypes;
import com.welteno.runmod.util.helpers.NBTHelper;

import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.World;

public class MovingPlatformWTileEntity extends TileEntity implements ITickableTileEntity {

	/**
	 * Set only by init, to this position shifted by (-2, -1, -2).
	 */
	public int x;
	public int y;
	public int z;
	/**
	 * Position within one 401-tick cycle; zeroed by init and again after the end phase.
	 */
	public int tick;
	/**
	 * Starts false in every new instance, so the first update of each instance runs init.
	 */
	boolean initialized = false;
	public int b;
	
	public MovingPlatformWTileEntity(TileEntityType<?> tileEntityTypeIn) {
		super(tileEntityTypeIn);
	}

	public MovingPlatformWTileEntity() {
		this(ModTileEntityTypes.MOVING_PLATFORM_W.get());
	}

	/**
	 * Runs once per game tick; ticks 40 and 400 match no branch, so the world is untouched on
	 * them.
	 */
	@Override
	public void func_73660_a() {

		// init must come before the increment because it zeroes tick.
		if(!initialized)
			init();

		tick ++;
		if(tick > 0 && tick < 40) {
			startW();
		}

		else if(tick > 40 && tick < 400) {
			int steps;
			// tick / 40 is integer division done before rounding, so steps equals that quotient:
			// ticks 41–79 give 1, 80–119 give 2, up to 360–399 giving 9.
			steps = Math.round(tick / 40);
			if(steps < tick/40)
				moveforwardW(steps-1);
			else
				moveforwardW(steps);
		}

		else if(tick > 400) {

			// Offset 10 clears X columns -11 to -9; the last move had filled -10 to -8, and column
			// -8 is cleared by startW when the next cycle begins.
			endW(10);
			
			try {
	            // Blocks the thread running this update for 5 ms before the counter resets.
	            Thread.sleep(5);
	        } catch(InterruptedException e) {
	            e.printStackTrace();
	        }
			// The next update makes tick 1, which re-enters the start phase.
			tick = 0;

		}
	}

	// The platform sits 30 blocks above this tile entity and moves towards negative X.
	private void moveforwardW(int xOffset) {
		World worldIn = this.func_145831_w();

		// Column X +1, the platform's starting rear edge, is cleared on every step, so after the
		// first move it stays empty.
		worldIn.func_175656_a(field_174879_c.func_177982_a(1, (30), 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(1, (30), -1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(1, (30), 1), Blocks.field_150350_a.func_176223_P());

		// The offset is negated, so a larger xOffset moves the platform further toward -X.
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset, (30), 0), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset, (30), 1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset, (30), -1),BlockInit.block.func_176223_P());

		// Together with the columns on either side this fills X -xOffset-1 to -xOffset+1 across Z
		// -1..1; with xOffset 3 that is X -4, -3 and -2.
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset - 1, (30), 0), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset - 1, (30), 1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset - 1, (30), -1), BlockInit.block.func_176223_P());

		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 1, (30), 0), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 1, (30), 1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 1, (30), -1), BlockInit.block.func_176223_P());

		// Clear the column left behind by the previous step, whose offset was one lower; with
		// xOffset 3 the old platform covered X -3 to -1, so X -1 is cleared.
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 2, (30), 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 2, (30), 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 2, (30), -1), Blocks.field_150350_a.func_176223_P());



	}

	/**
	 * Clears the 3×3 centred on -xOffset without placing anything; called with 10 it empties X -11
	 * to -9.
	 */
	private void endW(int xOffset) {
		World worldIn = this.func_145831_w();

		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset, (30), 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset, (30), 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset, (30), -1), Blocks.field_150350_a.func_176223_P());

		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset - 1, (30), 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset - 1, (30), 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset - 1, (30), -1), Blocks.field_150350_a.func_176223_P());

		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 1, (30), 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 1, (30), 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-xOffset + 1, (30), -1), Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Called on every tick of the start phase; it clears column X -8 and fills X -1..1, so
	 * repeated calls leave the same result.
	 */
	private void startW() {
		World worldIn = this.func_145831_w();

		worldIn.func_175656_a(field_174879_c.func_177982_a(-8, (30), 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-8, (30), 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-8, (30), -1), Blocks.field_150350_a.func_176223_P());

		worldIn.func_175656_a(field_174879_c.func_177982_a(0, (30), 0), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(1, (30), 0), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-1, (30), 0), BlockInit.block.func_176223_P());

		worldIn.func_175656_a(field_174879_c.func_177982_a(0, (30), 1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(1, (30), 1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-1, (30), 1), BlockInit.block.func_176223_P());

		worldIn.func_175656_a(field_174879_c.func_177982_a(0, (30), -1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(1, (30), -1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(field_174879_c.func_177982_a(-1, (30), -1), BlockInit.block.func_176223_P());

	}

	/**
	 * Runs once per instance, capturing offsets from this position and zeroing the counter.
	 */
	private void init() {
		initialized = true;
		x = field_174879_c.func_177958_n() - 2;
		y = field_174879_c.func_177956_o() - 1;
		z = field_174879_c.func_177952_p() - 2;
		tick = 0;
	}

	/**
	 * Puts the helper's tag under "initvalues", then lets the base class add its own fields to the
	 * same compound and returns it.
	 */
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		compound.func_218657_a("initvalues", NBTHelper.toNBT(this));
		return super.func_189515_b(compound);
	}

}
