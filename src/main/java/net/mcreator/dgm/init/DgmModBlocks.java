/*
 * Deferred block register for the dgm namespace, which DgmMod's constructor attaches to the mod
 * bus. Each entry's supplier runs only when registration fires, so calling get() on an entry
 * before then fails.
 */
package net.mcreator.dgm.init;

import net.mcreator.dgm.block.SilverBlockBlock;
import net.mcreator.dgm.block.SilverOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DgmModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "dgm");
	/**
	 * The test expects exactly two dgm blocks, and the block item to be registered as
	 * dgm:silver_block.
	 */
	public static final RegistryObject<Block> SILVER_ORE = REGISTRY.register("silver_ore", () -> new SilverOreBlock());
	public static final RegistryObject<Block> SILVER_BLOCK = REGISTRY.register("silver_block", () -> new SilverBlockBlock());
}
