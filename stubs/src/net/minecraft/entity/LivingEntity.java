// Stand-in for Minecraft's LivingEntity: health, equipment slots, fall damage and the jump.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlotType, ItemStack> slots = new EnumMap<>(EquipmentSlotType.class);
    private float health = 20.0F;

    public boolean func_190630_a(EquipmentSlotType slot) {
        return slots.containsKey(slot);
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slots.get(slot);
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage <= 0) {
            return false;
        }
        health -= damage;
        return true;
    }

    /** Host. */
    public float getHealth() {
        return health;
    }

    /** Host: puts a stack in a slot, or empties it with null. */
    public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
        if (stack == null) {
            slots.remove(slot);
        } else {
            slots.put(slot, stack);
        }
    }

    /** Host: jumps off the block under the entity, as high as that block's jump factor allows. */
    public void jump() {
        float factor = field_70170_p.getBlockState(getPosition().func_177982_a(0, -1, 0)).getBlock().getJumpFactor();
        func_213293_j(func_213322_ci().field_72450_a, 0.42D * factor, func_213322_ci().field_72449_c);
    }
}
