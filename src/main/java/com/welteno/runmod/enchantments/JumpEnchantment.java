/*
 * Defines a single-level boot enchantment and a Forge-bus player tick handler that turns key
 * presses into movement boosts for the local player wearing enchanted boots. R adds upward
 * velocity, while Q and F add sideways velocity to the left and right of the horizontal facing.
 * Every boost sets the shared static timer to 0. The timer climbs back to 20 by one per qualifying
 * event before another boost is allowed.
 */
package com.welteno.runmod.enchantments;

import com.welteno.runmod.init.EnchantmentInit;
import com.welteno.runmod.util.helpers.KeyboardHelper;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class JumpEnchantment extends Enchantment {
    /**
     * One counter, for the client's own player, the only one handled. 20 means ready; a boost
     * resets it to 0.
     */
    static int timer = 20;

    public JumpEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots)
    {
        super(rarityIn, typeIn, slots);
    }
    /**
     * Returns a value from min to max inclusive; for example, 10 and 20 become nextInt(11) + 10. A
     * new Random is made on each call, and min >= max throws.
     */
    private static int getRandomNumberInRange(int min, int max) {

        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }

        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }
    /**
     * Both level overrides return 1, which fixes the enchantment at a single level.
     */
    @Override
    public int func_77325_b()
    {
        return 1;
    }

    @Override
    public int func_77319_d() {
        return 1;
    }
    @Mod.EventBusSubscriber(modid = "runmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class JumpEquipped {
            @SubscribeEvent
            public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
                // Only the client's own player is handled, on the client, whose keys are read. There
                // is no phase check, so the counter advances once per event, not once per game tick.
                PlayerEntity player = event.player;
                World world = player.field_70170_p;
                // Both values are rolled on every event, whether they are used or not. Integer
                // division by 10 turns a roll of 10 to 19 into 1 and only a roll of 20 into 2, so
                // a boost is 1 unless the roll is exactly 20. Dividing by -10 gives -1 or -2 the
                // same way.
                int power = getRandomNumberInRange(10, 20);
                int dashPower = getRandomNumberInRange(10, 20);
                // The feet slot must hold an item, and that item must carry JUMP at a level above
                // zero. If any check fails, the timer does not advance.
                if (world.field_72995_K && player == Minecraft.func_71410_x().field_71439_g && player.func_190630_a(EquipmentSlotType.FEET) &&  EnchantmentHelper.func_77506_a(EnchantmentInit.JUMP, player.func_184582_a(EquipmentSlotType.FEET)) > 0) {
                    // R is checked first, then Q, then F, so holding several keys uses only the
                    // first one in that order.
                    if(KeyboardHelper.isHoldingR() && timer == 20) {
                        player.func_70024_g(0, power/10, 0);
                        timer = 0;
                    } else if (KeyboardHelper.isHoldingQ() && timer == 20) {
                        // Q pushes toward the player's left. Facing NORTH (-z) it moves along -x,
                        // facing EAST it moves along -z, and so on around the compass.
                        if (player.func_174811_aO() == Direction.NORTH) {
                            player.func_70024_g(dashPower/-10, 0, 0);
                            timer = 0;
                        } else if (player.func_174811_aO() == Direction.SOUTH) {
                            player.func_70024_g(dashPower / 10, 0, 0);
                            timer = 0;
                        } else if (player.func_174811_aO() == Direction.EAST) {
                            player.func_70024_g(0, 0, dashPower /-10);
                            timer = 0;
                        } else if (player.func_174811_aO() == Direction.WEST) {
                            player.func_70024_g(0, 0, dashPower/10);
                            timer = 0;
                        }
                    } else if (KeyboardHelper.isHoldingF() && timer == 20) {
                        // F mirrors the Q branch with each sign flipped, pushing toward the
                        // player's right.
                        if (player.func_174811_aO() == Direction.NORTH) {
                            player.func_70024_g(dashPower /10, 0, 0);
                            timer = 0;
                        } else if (player.func_174811_aO() == Direction.SOUTH) {
                            player.func_70024_g(dashPower /-10, 0, 0);
                            timer = 0;
                        } else if (player.func_174811_aO() == Direction.EAST) {
                            player.func_70024_g(0, 0, dashPower/10);
                            timer = 0;
                        } else if (player.func_174811_aO() == Direction.WEST) {
                            player.func_70024_g(0, 0, dashPower /-10);
                            timer = 0;
                        }
                    } else if(timer != 20) {
                        timer = timer + 1;
                    }
                }
            }
    }
}
