// Stand-in for Minecraft's Material: the two constants the mod names.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151573_f = new Material();
    public static final Material field_151580_n = new Material();
}
