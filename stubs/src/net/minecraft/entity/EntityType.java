// Stand-in for Minecraft's EntityType: a parameter type only.
package net.minecraft.entity;

public class EntityType<T extends Entity> {
}
