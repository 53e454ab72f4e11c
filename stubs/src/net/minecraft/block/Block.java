// Stand-in for Minecraft's Block, with Forge's tile entity hooks.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
    private final BlockState defaultState = new BlockState(this);
    private Item item;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        entityIn.func_225503_b_(fallDistance, 1.0F);
    }

    public void func_176216_a(IBlockReader worldIn, Entity entityIn) {
        Vector3d motion = entityIn.func_213322_ci();
        entityIn.func_213293_j(motion.field_72450_a, 0.0D, motion.field_72449_c);
    }

    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
    }

    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    @Override
    public Item func_199767_j() {
        return item;
    }

    /** Host: the game sets this when the block's item is registered. */
    public void setItem(Item item) {
        this.item = item;
    }

    /** Host: the factor a living entity's jump off this block is multiplied by. */
    public float getJumpFactor() {
        return properties.jumpFactor;
    }
}
