// Stand-in for Minecraft's creative tabs.
package net.minecraft.item;

import java.util.Arrays;

public abstract class ItemGroup {
    /**
     * Starts empty here; Minecraft's holds its built-in tabs.
     */
    public static ItemGroup[] field_78032_a = new ItemGroup[0];
    private final String label;

    public ItemGroup(int index, String label) {
        if (index >= field_78032_a.length) {
            field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
        }
        field_78032_a[index] = this;
        this.label = label;
    }

    public abstract ItemStack func_78016_d();

    /** Host. */
    public String getLabel() {
        return label;
    }
}
