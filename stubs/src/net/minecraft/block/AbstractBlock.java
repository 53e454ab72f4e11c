// Stand-in for Minecraft's AbstractBlock and its Properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    final Properties properties;

    public AbstractBlock(Properties properties) {
        this.properties = properties;
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
    }

    /**
     * Keeps only material, jump factor, hardness and resistance, unlike Minecraft's Properties,
     * which also carries sound, light, friction and more.
     */
    public static class Properties {
        final Material material;
        float jumpFactor = 1.0F;
        float hardness;
        float resistance;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public Properties func_226898_c_(float jumpFactor) {
            this.jumpFactor = jumpFactor;
            return this;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }
    }
}
