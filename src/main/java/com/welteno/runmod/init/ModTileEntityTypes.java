/*
 * Declares one tile entity type per moving platform direction in a deferred register for "runmod".
 * RunMod attaches TILE_ENTITYS to the mod bus. The suppliers only run during tile entity
 * registration, which comes after blocks, so the BlockInit fields they read are no longer null by
 * then.
 */
package com.welteno.runmod.init;

import com.welteno.runmod.tileentity.MovingPlatformETileEntity;
import com.welteno.runmod.tileentity.MovingPlatformNTileEntity;
import com.welteno.runmod.tileentity.MovingPlatformSTileEntity;
import com.welteno.runmod.tileentity.MovingPlatformWTileEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTileEntityTypes {
    /**
     * The RegistryObject fields below resolve to the built types once registration has run.
     */
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITYS = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "runmod");
    /**
     * Each type lists its single matching block as valid. Passing null to func_206865_a means no
     * data fixer type is attached.
     */
    public static final RegistryObject<TileEntityType<MovingPlatformSTileEntity>> MOVING_PLATFORM_S = TILE_ENTITYS.register("moving_platform_s", () -> TileEntityType.Builder.func_223042_a(MovingPlatformSTileEntity::new, new Block[]{BlockInit.moving_platform_s}).func_206865_a(null));
    public static final RegistryObject<TileEntityType<MovingPlatformNTileEntity>> MOVING_PLATFORM_N = TILE_ENTITYS.register("moving_platform_n", () -> TileEntityType.Builder.func_223042_a(MovingPlatformNTileEntity::new, new Block[]{BlockInit.moving_platform_n}).func_206865_a(null));
    public static final RegistryObject<TileEntityType<MovingPlatformETileEntity>> MOVING_PLATFORM_E = TILE_ENTITYS.register("moving_platform_e", () -> TileEntityType.Builder.func_223042_a(MovingPlatformETileEntity::new, new Block[]{BlockInit.moving_platform_e}).func_206865_a(null));
    public static final RegistryObject<TileEntityType<MovingPlatformWTileEntity>> MOVING_PLATFORM_W = TILE_ENTITYS.register("moving_platform_w", () -> TileEntityType.Builder.func_223042_a(MovingPlatformWTileEntity::new, new Block[]{BlockInit.moving_platform_w}).func_206865_a(null));
}
