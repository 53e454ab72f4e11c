// Stand-in for Minecraft's Entity: a position, a motion and the hooks the blocks call.
package net.minecraft.entity;

import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    private BlockPos position = new BlockPos(0, 0, 0);
    private Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);
    private boolean sneaking;
    private Direction facing = Direction.NORTH;

    public boolean func_226272_bl_() {
        return sneaking;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * Ignores volume and pitch, which Minecraft passes to the world.
     */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.playSound(sound, position);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213293_j(double x, double y, double z) {
        motion = new Vector3d(x, y, z);
    }

    /**
     * Minecraft also marks the entity airborne; this stub does not.
     */
    public void func_70024_g(double x, double y, double z) {
        func_213293_j(motion.field_72450_a + x, motion.field_72448_b + y, motion.field_72449_c + z);
    }

    /**
     * A stored direction; Minecraft derives it from the yaw.
     */
    public Direction func_174811_aO() {
        return facing;
    }

    /** Host: the block position the entity stands in. */
    public BlockPos getPosition() {
        return position;
    }

    /** Host. */
    public void setPosition(BlockPos position) {
        this.position = position;
    }

    /** Host. */
    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** Host. */
    public void setFacing(Direction facing) {
        this.facing = facing;
    }

    /** Host: lands after a fall on the block under the entity. */
    public void land(float fallDistance) {
        BlockPos below = position.func_177982_a(0, -1, 0);
        Block block = field_70170_p.getBlockState(below).getBlock();
        block.func_180658_a(field_70170_p, below, this, fallDistance);
        block.func_176216_a(field_70170_p, this);
    }
}
