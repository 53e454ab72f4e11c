// Stand-in for Minecraft's Blocks: air only.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(null)).setRegistryName("minecraft:air");
}
