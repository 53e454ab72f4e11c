/*
 * Drives the jump enchantment through simulated key presses on the stub game window. A client-side
 * world with the client's own player in enchanted boots is ticked idle until ready, then ticked
 * with R, Q or F held. R must give an upward boost followed by a 20-tick cooldown, and Q and F
 * must give sideways dashes relative to the facing. The boost must reach only the client's own
 * player in the client world, and only when the feet slot holds an enchanted stack. The window
 * handle is static and fetched once after loading, while the world and player are per instance.
 */
package com.welteno.runmod.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welteno.runmod.init.BlockInit;
import com.welteno.runmod.init.EnchantmentInit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.util.InputMappings;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class JumpEnchantmentTest {
    /**
     * The handle InputMappings uses to hold and release keys. It is shared by every test, which is
     * why each hold is released in a finally block.
     */
    private static long window;
    /**
     * JUnit 5 creates a fresh test instance per method by default, so every test starts with a new
     * world and player.
     */
    private final World world = new World();
    private final ClientPlayerEntity player = new ClientPlayerEntity();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
        window = Minecraft.func_71410_x().func_228018_at_().func_198092_i();
    }

    /** The client's own player in enchanted boots, ticked with no key held until the boost is ready. */
    private PlayerEntity playerInBoots() {
        // Marks this world as the client's; the server-world case in
        // onlyTheClientsOwnPlayerIsBoosted shows the boost needs it.
        world.field_72995_K = true;
        // Makes this player the client's own; another player in the same world gets no boost.
        Minecraft.func_71410_x().field_71439_g = player;
        // The boots are just the plain block's item with the enchantment added;
        // withoutTheBootsNothingHappens shows the same item without the enchantment does nothing.
        ItemStack boots = new ItemStack(BlockInit.block);
        boots.addEnchantment(EnchantmentInit.JUMP, 1);
        player.setItemStackToSlot(EquipmentSlotType.FEET, boots);
        player.setPosition(new BlockPos(0, 64, 0));
        world.addEntity(player);
        for (int i = 0; i < 20; i++) {
            world.tick();
        }
        return player;
    }

    /** Ticks the world once with the key held, and gives the motion that tick added. */
    private Vector3d tickHolding(int key) {
        // Motion is zeroed first, so the motion read after the tick is exactly what that tick
        // added.
        player.func_213293_j(0.0D, 0.0D, 0.0D);
        InputMappings.hold(window, key);
        try {
            world.tick();
        } finally {
            // Releasing in finally keeps a failed tick from leaving the key held for later
            // assertions and tests.
            InputMappings.release(window, key);
        }
        return player.func_213322_ci();
    }

    @Test
    void rBoostsUpThenWaitsTwentyTicks() {
        playerInBoots();
        double boost = tickHolding(GLFW.GLFW_KEY_R).field_72448_b;
        // Both a boost of 1.0 and one of 2.0 are accepted; any other value fails.
        assertTrue(boost == 1.0D || boost == 2.0D, "boost " + boost);
        // R stays held through all 20 cooldown ticks, and the 21st hold still boosts, so holding
        // the key during the cooldown must not extend it.
        for (int i = 0; i < 20; i++) {
            assertEquals(0.0D, tickHolding(GLFW.GLFW_KEY_R).field_72448_b, "tick " + i + " of the cooldown");
        }
        // The check is at least 1.0 so that either boost size passes.
        assertTrue(tickHolding(GLFW.GLFW_KEY_R).field_72448_b >= 1.0D);
    }

    @Test
    void qAndFDashLeftAndRightOfTheFacing() {
        playerInBoots();
        // Left of north is west (-x), left of east is north (-z); F goes the other way.
        Object[][] cases = {{Direction.NORTH, GLFW.GLFW_KEY_Q, -1, 0}, {Direction.NORTH, GLFW.GLFW_KEY_F, 1, 0},
                {Direction.EAST, GLFW.GLFW_KEY_Q, 0, -1}, {Direction.EAST, GLFW.GLFW_KEY_F, 0, 1}};
        // Each case is {facing, key, expected sign of x motion, expected sign of z motion}. Only
        // the signs are checked, not the size of the dash.
        for (Object[] c : cases) {
            player.setFacing((Direction) c[0]);
            Vector3d dash = tickHolding((Integer) c[1]);
            String name = c[0] + " key " + c[1];
            assertEquals(c[2], (int) Math.signum(dash.field_72450_a), name);
            assertEquals(c[3], (int) Math.signum(dash.field_72449_c), name);
            // A dash must be purely horizontal and add no vertical motion.
            assertEquals(0.0D, dash.field_72448_b, name);
            // Twenty idle ticks between cases let the cooldown run out, so each case starts with
            // the move ready again.
            for (int i = 0; i < 20; i++) {
                world.tick();
            }
        }
    }

    @Test
    void onlyTheClientsOwnPlayerIsBoosted() {
        // Another player ticks before the client's own; a server world ticks a player of its own.
        PlayerEntity other = new PlayerEntity();
        // The other player is added before playerInBoots adds the client's own, so it ticks first
        // in the same world.
        world.addEntity(other);
        World server = new World();
        PlayerEntity onServer = new PlayerEntity();
        server.addEntity(onServer);
        playerInBoots();
        // Both extra players wear the very same enchanted stack, so only their identity or world
        // can explain why they get no boost.
        other.setItemStackToSlot(EquipmentSlotType.FEET, player.func_184582_a(EquipmentSlotType.FEET));
        onServer.setItemStackToSlot(EquipmentSlotType.FEET, player.func_184582_a(EquipmentSlotType.FEET));
        InputMappings.hold(window, GLFW.GLFW_KEY_R);
        try {
            // The server world ticks first while R is held, before the client world does.
            server.tick();
            world.tick();
        } finally {
            InputMappings.release(window, GLFW.GLFW_KEY_R);
        }
        assertEquals(0.0D, onServer.func_213322_ci().field_72448_b);
        assertEquals(0.0D, other.func_213322_ci().field_72448_b);
        // The client's player still gets a full boost, so the other players' ticks did not use up
        // the boost or start the cooldown.
        assertTrue(player.func_213322_ci().field_72448_b >= 1.0D);
    }

    @Test
    void withoutTheBootsNothingHappens() {
        playerInBoots();
        // An empty (null) feet slot must give no boost, and must not throw.
        player.setItemStackToSlot(EquipmentSlotType.FEET, null);
        assertEquals(0.0D, tickHolding(GLFW.GLFW_KEY_R).field_72448_b);
        // The same item without the enchantment does nothing either, so the check is on the
        // enchantment, not the item.
        player.setItemStackToSlot(EquipmentSlotType.FEET, new ItemStack(BlockInit.block));
        assertEquals(0.0D, tickHolding(GLFW.GLFW_KEY_R).field_72448_b);
    }
}
