// Stand-in for Minecraft's Direction: north is -z, south +z, west -x, east +x.
package net.minecraft.util;

public enum Direction {
    DOWN(0, 0), UP(0, 0), NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    private final int xOffset;
    private final int zOffset;

    Direction(int xOffset, int zOffset) {
        this.xOffset = xOffset;
        this.zOffset = zOffset;
    }

    public int func_82601_c() {
        return xOffset;
    }

    public int func_82599_e() {
        return zOffset;
    }
}
