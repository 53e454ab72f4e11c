// Stand-in for Minecraft's World: block states, tile entities, entities, sounds and the tick.
package net.minecraft.world;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class World implements IBlockReader {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Map.Entry<SoundEvent, BlockPos>> sounds = new ArrayList<>();
    /** isRemote: true for a client's world; **host** sets it. */
    public boolean field_72995_K;

    /**
     * Always returns true and updates no neighbours; Minecraft returns false when the state is
     * unchanged or the position is out of bounds.
     */
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        Block old = getBlockState(pos).getBlock();
        if (state.getBlock() == Blocks.field_150350_a) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (old != state.getBlock()) {
            tileEntities.remove(pos);
            if (state.getBlock().hasTileEntity(state)) {
                TileEntity tileEntity = state.getBlock().createTileEntity(state, this);
                tileEntity.setWorldAndPos(this, pos);
                tileEntities.put(pos, tileEntity);
            }
        }
        return true;
    }

    /**
     * Measures between block positions where Minecraft uses exact coordinates and skips
     * spectators; in both a negative distance means no limit.
     */
    public PlayerEntity func_217362_a(Entity entity, double distance) {
        PlayerEntity closest = null;
        double best = distance < 0.0D ? Double.MAX_VALUE : distance * distance;
        for (Entity other : entities) {
            double d = distanceSq(entity.getPosition(), other.getPosition());
            if (other instanceof PlayerEntity && d < best) {
                closest = (PlayerEntity) other;
                best = d;
            }
        }
        return closest;
    }

    private static double distanceSq(BlockPos a, BlockPos b) {
        double dx = a.func_177958_n() - b.func_177958_n();
        double dy = a.func_177956_o() - b.func_177956_o();
        double dz = a.func_177952_p() - b.func_177952_p();
        return dx * dx + dy * dy + dz * dz;
    }

    /** Host: the state at a position; air where nothing is set. */
    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Host. */
    public TileEntity getTileEntity(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /** Host: puts an entity in this world. */
    public void addEntity(Entity entity) {
        entity.field_70170_p = this;
        entities.add(entity);
    }

    /** Host: called by Entity.playSound. */
    public void playSound(SoundEvent sound, BlockPos pos) {
        sounds.add(new AbstractMap.SimpleEntry<>(sound, pos));
    }

    /** Host: the sounds played so far, with where they were played. */
    public List<Map.Entry<SoundEvent, BlockPos>> getSounds() {
        return sounds;
    }

    /** Host: one game tick. */
    public void tick() {
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickableTileEntity) {
                ((ITickableTileEntity) tileEntity).func_73660_a();
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity instanceof PlayerEntity) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent((PlayerEntity) entity));
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            BlockPos below = entity.getPosition().func_177982_a(0, -1, 0);
            Block under = getBlockState(below).getBlock();
            if (under != Blocks.field_150350_a) {
                under.func_176199_a(this, below, entity);
            }
            BlockState at = getBlockState(entity.getPosition());
            if (at.getBlock() != Blocks.field_150350_a) {
                at.getBlock().func_196262_a(at, this, entity.getPosition(), entity);
            }
        }
    }
}
