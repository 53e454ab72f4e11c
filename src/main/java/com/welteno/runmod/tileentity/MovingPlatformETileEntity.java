/*
 * Moves a 3x3 slab of BlockInit.block, held 30 blocks above field_174879_c and spanning z -1..1,
 * toward +X, then removes it, in a cycle. Each func_73660_a call advances tick: on calls 1-39
 * start() rebuilds the slab on the entity's own column, on calls 41-399 moveforwardE redraws it
 * tick / 40 columns east, and on call 401 endE(10) runs and tick returns to 0. The cycle therefore
 * repeats every 401 calls.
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

public class MovingPlatformETileEntity extends TileEntity implements ITickableTileEntity {
	/**	East-West is X, North-South is Z **/
	public int x;
	public int y;
	public int z;
	public int tick;
	/**
	 * Starts false, so the first func_73660_a call runs init() before counting.
	 */
	boolean initialized = false;
	public int b;
	
	
	public MovingPlatformETileEntity(TileEntityType<?> tileEntityTypeIn) {super(tileEntityTypeIn);}
	public MovingPlatformETileEntity() {this(ModTileEntityTypes.MOVING_PLATFORM_E.get());}
	
	@Override
	public void func_73660_a() {
		if (!initialized) {init();}
		this.tick++;
		// Calls 1-39 run start() every time and write the same blocks on each call. At exactly 40
		// and exactly 400 neither branch matches, so those calls change nothing.
		if(tick > 0 && tick < 40) {start();} else {
	    if (tick > 40 && tick < 400 ) {
	    	// this.tick / 40 is integer division before Math.round, so steps equals tick / 40 and
	    	// the comparison below is false. moveforwardE therefore gets 1 for ticks 41-79, 2 for
	    	// 80-119, and so on up to 9 for 360-399.
	    	int steps = Math.round(this.tick / 40);
	    if(steps < this.tick / 40) {moveforwardE(steps-1);} else {moveforwardE(steps);}
	    }
	    // The last move used offset 9, which filled columns 8-10. endE(10) resets columns 9-11,
	    // and column 8 is reset by start() at the top of the next cycle.
	    if (tick > 400) {endE(10);
		try {Thread.sleep(5);} catch (InterruptedException e) {e.printStackTrace();}
        tick = 0;
	    }
		}
   	}
	/**
	 * Fills columns offset-1..offset+1 with BlockInit.block and resets column offset-2 to
	 * Blocks.field_150350_a, removing the trailing row from the previous offset. For offset 3,
	 * columns 2-4 are filled and column 1 is reset. Column -1 is reset first, removing the row
	 * start() placed there.
	 */
	private void moveforwardE(int offset) {
	    World worldIn = this.func_145831_w();
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(-1, 30, 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(-1, 30, 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(-1, 30, -1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset, 30, 0), BlockInit.block.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset, 30, 1), BlockInit.block.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset, 30, -1), BlockInit.block.func_176223_P());
        worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset+1, 30, 0), BlockInit.block.func_176223_P());
        worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset+1, 30, 1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset+1, 30, -1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-1, 30, 0), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-1, 30, 1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-1, 30, -1), BlockInit.block.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-2, 30, 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-2, 30, 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-2, 30, -1), Blocks.field_150350_a.func_176223_P());
	}
private void endE(int offset) {
	    World worldIn = this.func_145831_w();
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset, 30, 0), Blocks.field_150350_a.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset, 30, 1), Blocks.field_150350_a.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset, 30, -1), Blocks.field_150350_a.func_176223_P());
        worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset+1, 30, 0), Blocks.field_150350_a.func_176223_P());
        worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset+1, 30, 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset+1, 30, -1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-1, 30, 0), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-1, 30, 1), Blocks.field_150350_a.func_176223_P());
		worldIn.func_175656_a(this.field_174879_c.func_177982_a(offset-1, 30, -1), Blocks.field_150350_a.func_176223_P());
	}
	/**
	 * Resets column 8, the row endE leaves behind, then places the slab on columns -1..1.
	 */
	private void start() {
	    World worldIn = this.func_145831_w();
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(8, 30, 0), Blocks.field_150350_a.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(8, 30, 1), Blocks.field_150350_a.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(8, 30, -1), Blocks.field_150350_a.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(0, 30, 0), BlockInit.block.func_176223_P());
        worldIn.func_175656_a(this.field_174879_c.func_177982_a(0, 30, 1), BlockInit.block.func_176223_P());
        worldIn.func_175656_a(this.field_174879_c.func_177982_a(0, 30, -1), BlockInit.block.func_176223_P());
        worldIn.func_175656_a(this.field_174879_c.func_177982_a(1, 30, 0), BlockInit.block.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(1, 30, 1), BlockInit.block.func_176223_P());
        worldIn.func_175656_a(this.field_174879_c.func_177982_a(1, 30, -1), BlockInit.block.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(-1, 30, 0), BlockInit.block.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(-1, 30, 1), BlockInit.block.func_176223_P());
	    worldIn.func_175656_a(this.field_174879_c.func_177982_a(-1, 30, -1), BlockInit.block.func_176223_P());
	}
   /**
    * Copies field_174879_c's three coordinates into x, y and z and zeroes tick.
    */
   private void init() {
	   initialized = true;
	   this.x = this.field_174879_c.func_177958_n();
       this.y = this.field_174879_c.func_177956_o();
       this.z = this.field_174879_c.func_177952_p();
	   this.tick = 0;
   }
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {compound.func_218657_a("initvalues", NBTHelper.toNBT(this));
	return super.func_189515_b(compound);}
	
}
