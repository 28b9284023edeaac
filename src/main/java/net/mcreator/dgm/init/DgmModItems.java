/*
 * Registers all of the mod's items in one deferred item register under the "dgm" namespace: tools,
 * weapons, armour pieces, summoner items, block items for two entries of DgmModBlocks, and spawn
 * eggs tied to DgmModEntities. Each entry holds a supplier, so no item object is built while this
 * class initialises. The suppliers run later, when the register is fired, and the RegistryObject
 * fields are how the rest of the mod reaches the built items.
 */
package net.mcreator.dgm.init;

import net.mcreator.dgm.item.CopperArmorItem;
import net.mcreator.dgm.item.CopperGuardianSummonerItem;
import net.mcreator.dgm.item.CopperSwordItem;
import net.mcreator.dgm.item.GuardianSummonerItem;
import net.mcreator.dgm.item.NetheriteGuardSummonerItem;
import net.mcreator.dgm.item.ShurikenItem;
import net.mcreator.dgm.item.ShurikenItemItem;
import net.mcreator.dgm.item.SilverChestplateItem;
import net.mcreator.dgm.item.SilverItem;
import net.mcreator.dgm.item.SilverSummonerItem;
import net.mcreator.dgm.item.SpearItem;
import net.mcreator.dgm.item.SuperAxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DgmModItems {
	/**
	 * Static fields initialise top to bottom, so this register must stay the first field. Every
	 * entry below calls register on it during class initialisation and would hit a null field if
	 * it were moved down.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "dgm");
	/**
	 * The string, not the field name, is the registry id, so it must be unique within this
	 * register; SILVER is found as "dgm:silver".
	 */
	public static final RegistryObject<Item> SILVER = REGISTRY.register("silver", () -> new SilverItem());
	public static final RegistryObject<Item> GUARDIAN_SUMMONER = REGISTRY.register("guardian_summoner", () -> new GuardianSummonerItem());
	public static final RegistryObject<Item> COPPER_GUARDIAN_SUMMONER = REGISTRY.register("copper_guardian_summoner", () -> new CopperGuardianSummonerItem());
	public static final RegistryObject<Item> SILVER_SUMMONER = REGISTRY.register("silver_summoner", () -> new SilverSummonerItem());
	public static final RegistryObject<Item> NETHERITE_GUARD_SUMMONER = REGISTRY.register("netherite_guard_summoner", () -> new NetheriteGuardSummonerItem());
	public static final RegistryObject<Item> SUPER_AXE = REGISTRY.register("super_axe", () -> new SuperAxeItem());
	public static final RegistryObject<Item> COPPER_SWORD = REGISTRY.register("copper_sword", () -> new CopperSwordItem());
	public static final RegistryObject<Item> SPEAR = REGISTRY.register("spear", () -> new SpearItem());
	public static final RegistryObject<Item> SHURIKEN = REGISTRY.register("shuriken", () -> new ShurikenItem());
	/**
	 * Each armour slot is its own nested class of CopperArmorItem with its own id, and the same
	 * four-way split repeats for SilverChestplateItem below.
	 */
	public static final RegistryObject<Item> COPPER_ARMOR_HELMET = REGISTRY.register("copper_armor_helmet", () -> new CopperArmorItem.Helmet());
	public static final RegistryObject<Item> COPPER_ARMOR_CHESTPLATE = REGISTRY.register("copper_armor_chestplate", () -> new CopperArmorItem.Chestplate());
	public static final RegistryObject<Item> COPPER_ARMOR_LEGGINGS = REGISTRY.register("copper_armor_leggings", () -> new CopperArmorItem.Leggings());
	public static final RegistryObject<Item> COPPER_ARMOR_BOOTS = REGISTRY.register("copper_armor_boots", () -> new CopperArmorItem.Boots());
	public static final RegistryObject<Item> SILVER_CHESTPLATE_HELMET = REGISTRY.register("silver_chestplate_helmet", () -> new SilverChestplateItem.Helmet());
	public static final RegistryObject<Item> SILVER_CHESTPLATE_CHESTPLATE = REGISTRY.register("silver_chestplate_chestplate", () -> new SilverChestplateItem.Chestplate());
	public static final RegistryObject<Item> SILVER_CHESTPLATE_LEGGINGS = REGISTRY.register("silver_chestplate_leggings", () -> new SilverChestplateItem.Leggings());
	public static final RegistryObject<Item> SILVER_CHESTPLATE_BOOTS = REGISTRY.register("silver_chestplate_boots", () -> new SilverChestplateItem.Boots());
	/**
	 * Goes through block() instead of register, so the item's id is taken from the block's id and
	 * cannot drift from it.
	 */
	public static final RegistryObject<Item> SILVER_ORE = block(DgmModBlocks.SILVER_ORE, CreativeModeTab.f_40749_);
	public static final RegistryObject<Item> SILVER_BLOCK = block(DgmModBlocks.SILVER_BLOCK, CreativeModeTab.f_40749_);
	/**
	 * The entity RegistryObject is passed as it is, without calling get(), so no entity type is
	 * resolved here. Unlike the other entries, the spawn eggs pass null to m_41491_.
	 */
	public static final RegistryObject<Item> KING_GUARD = REGISTRY.register("king_guard_spawn_egg",
			() -> new ForgeSpawnEggItem(DgmModEntities.KING_GUARD, -13358294, -10592674, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> SHURIKEN_ITEM = REGISTRY.register("shuriken_item", () -> new ShurikenItemItem());
	public static final RegistryObject<Item> GUARD_FOR_SPAWN = REGISTRY.register("guard_for_spawn_spawn_egg",
			() -> new ForgeSpawnEggItem(DgmModEntities.GUARD_FOR_SPAWN, -10466526, -2039639, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> SILVER_GUARD = REGISTRY.register("silver_guard_spawn_egg",
			() -> new ForgeSpawnEggItem(DgmModEntities.SILVER_GUARD, -7235943, -1706241, new Item.Properties().m_41491_(null)));
	public static final RegistryObject<Item> COPPER_GUARDIAN = REGISTRY.register("copper_guardian_spawn_egg",
			() -> new ForgeSpawnEggItem(DgmModEntities.COPPER_GUARDIAN, -3188957, -12288, new Item.Properties().m_41491_(null)));

	/**
	 * block.get() sits inside the supplier, so it is called only when the item register fires, and
	 * the block register must have filled that entry by then. The id comes from block.getId()
	 * through m_135815_, and tab is handed to m_41491_.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
