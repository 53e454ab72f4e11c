// Stand-in for Minecraft's EntitySpawnPlacementRegistry: a parameter type only.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry {
    public enum PlacementType {
        ON_GROUND
    }
}
