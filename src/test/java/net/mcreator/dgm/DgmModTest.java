/*
 * JUnit tests that load the mod once through a test ModLoader harness, then check registrations,
 * entity types, attributes, renderers, items, summoning, throwing and saved variables. Tests that
 * need a live level call start() first, which starts an integrated server in a per-test temporary
 * world and logs in a player. Small helpers read private fields, list spawned entities and use an
 * item in one call, so each assertion compares a single list.
 */
package net.mcreator.dgm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.*;
import net.mcreator.dgm.entity.*;
import net.mcreator.dgm.init.*;
import net.mcreator.dgm.network.DgmModVariables.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DgmModTest {
	/**
	 * A fresh directory per test serves both as the world folder and as the working directory of
	 * the server subprocess.
	 */
	@TempDir
	File world;
	ServerPlayer player;
	ServerLevel level;

	@BeforeAll
	static void load() throws Exception {
		// Runs once for the class, so registries and client renderers are shared by every test.
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Not a JUnit hook. Tests needing a level call it first, and the persistence tests call it
	 * again after saveAndStop to reload the same folder.
	 */
	void start() {
		player = ModLoader.startServerAndLogIn(world);
		level = (ServerLevel) player.f_19853_;
	}

	static Object get(Object object, Class<?> owner, String name) throws Exception {
		// Reads a field declared exactly on owner, not inherited, so callers name the class that
		// holds it; a missing name throws NoSuchFieldException.
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	<T> List<T> spawned(Class<T> type) {
		// Filters what m_8583_ yields by type, keeping iteration order, so get(0) is the first
		// match.
		return StreamSupport.stream(level.m_8583_().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
	}

	List<?> use(Supplier<Item> item, int count) {
		// Replaces the main-hand stack, uses the item on (0, 64, 0), then returns the remaining
		// count and the classes of every Mob now present.
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item.get(), count));
		item.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(0, 64, 0)));
		return List.of(player.m_21120_(InteractionHand.MAIN_HAND).m_41613_(), spawned(Mob.class).stream().map(Object::getClass).toList());
	}

	List<Double> attributes(Object entity, Attribute... attributes) {
		// Chooses the getter once from the argument's type, so a live entity and an attribute
		// supplier share one call.
		return Stream.of(attributes).map(entity instanceof LivingEntity living ? living::m_21133_ : ((AttributeSupplier) entity)::m_22245_).toList();
	}

	@Test
	void startRegistersBlocksItemsAndEntityTypes() {
		// Expects 2 blocks, 24 items and 12 entity types in the dgm namespace.
		assertEquals(List.of(2L, 24L, 12L), Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES)
				.map(registry -> registry.getKeys().stream().filter(id -> id.m_135827_().equals("dgm")).count()).toList());
	}

	@Test
	void entityTypesAreBuiltAsDeclaredAndRebuiltOnTheClient() {
		EntityType<?> king = DgmModEntities.KING_GUARD.get(), ninja = DgmModEntities.NINJA_GUARD.get(), shuriken = DgmModEntities.SHURIKEN.get();
		assertEquals(List.of(true, false, MobCategory.CREATURE, MobCategory.MISC, 0.6f, 1.8f, 3, 0.5f, 1), List.of(king.m_20672_(), ninja.m_20672_(), king.m_20674_(),
				ninja.m_20674_(), ninja.m_20678_(), ninja.m_20679_(), ninja.m_20682_(), shuriken.m_20679_(), shuriken.m_20682_()));
		// A null level is enough to build the spawn packet. Decoding it through the type's custom
		// client spawn must yield SilverGuardEntity.
		var packet = (PlayMessages.SpawnEntity) new SilverGuardEntity(DgmModEntities.SILVER_GUARD.get(), null).m_5654_();
		assertEquals(SilverGuardEntity.class, packet.type().customClientSpawn(packet, ModLoader.clientLevel).getClass());
	}

	@Test
	void guardTypesGetAttributesAndProjectilesNone() {
		assertEquals(11, DefaultAttributes.SUPPLIERS.size());
		// The silver guard's defaults include a sixth attribute that the other guards never set.
		assertEquals(List.of(0.4, 20.0, 12.0, 6.0, 16.0, 0.5), attributes(DefaultAttributes.m_22297_(DgmModEntities.SILVER_GUARD.get()), Attributes.f_22279_, Attributes.f_22276_,
				Attributes.f_22284_, Attributes.f_22281_, Attributes.f_22277_, Attributes.f_22282_));
	}

	@Test
	void commonSetupRegistersTheSyncMessage() {
		// The target returns an empty connection list, so nothing is delivered; the check is only
		// that the call accepts the message.
		assertDoesNotThrow(() -> DgmMod.PACKET_HANDLER.send(new PacketDistributor.PacketTarget(List::of), new SavedDataSyncMessage(1, new WorldVariables())));
	}

	@Test
	void clientGetsHumanoidRenderersForGuardsAndItemRenderersForProjectiles() throws Exception {
		// Expects ten humanoid guard renderers and two thrown-item renderers.
		assertEquals(List.of(10L, 2L), Stream.of(HumanoidMobRenderer.class, ThrownItemRenderer.class).map(type -> ModLoader.renderers.values().stream().filter(type::isInstance).count()).toList());
		for (EntityRenderer<?> renderer : ModLoader.renderers.values())
			if (renderer instanceof HumanoidMobRenderer<?, ?> guard) {
				// Matches the 0.5f that GuardRenderer passes to its super constructor.
				assertEquals(0.5f, get(guard, EntityRenderer.class, "f_114477_"));
				assertInstanceOf(HumanoidArmorLayer.class, ((List<?>) get(guard, HumanoidMobRenderer.class, "f_115291_")).get(0));
				// null works because the texture getter ignores its argument; the path must exist
				// as a classpath resource.
				assertNotNull(getClass().getResource("/assets/dgm/" + guard.m_5478_(null).m_135815_()));
			}
	}

	@Test
	void dedicatedServerLoadsNoRenderer() throws Exception {
		// Starts the harness main in a separate JVM with class-load logging, reusing this JVM's
		// binary and classpath, so dedicated-server loading is observed on its own.
		Process server = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-verbose:class", "-cp", System.getProperty("java.class.path"), ModLoader.class.getName(),
				"server").directory(world).redirectErrorStream(true).start();
		String out = new String(server.getInputStream().readAllBytes());
		assertEquals(0, server.waitFor(), out);
		// The check needs both no built renderer and no class loaded from the renderer package.
		assertTrue(out.contains("renderers built: 0") && !out.contains("dgm.client.renderer."), out);
	}

	@Test
	void silverGuardGearGoalsDamageDropsAndSounds() throws Exception {
		start();
		SilverGuardEntity guard = DgmModEntities.SILVER_GUARD.get().m_20615_(level);
		assertEquals(List.of(DgmModItems.SPEAR.get(), DgmModItems.SILVER_CHESTPLATE_BOOTS.get()), List.of(guard.m_6844_(EquipmentSlot.MAINHAND).m_41720_(),
				guard.m_6844_(EquipmentSlot.FEET).m_41720_()));
		assertTrue(guard.m_21532_() && !guard.m_6785_(1000));
		// Merges both selectors into one sorted map, negating target priorities so the two sets
		// stay apart. Entries with equal priority in one selector overwrite each other.
		Map<Integer, Goal> goals = new TreeMap<>();
		guard.f_21345_.m_148105_().forEach(wrapped -> goals.put(wrapped.m_26012_(), wrapped.m_26015_()));
		guard.f_21346_.m_148105_().forEach(wrapped -> goals.put(-wrapped.m_26012_(), wrapped.m_26015_()));
		assertEquals(List.of(-9, -8, -3, 2, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15), List.copyOf(goals.keySet()));
		// Calls a protected MeleeAttackGoal method by reflection on the goal at priority 6.
		Method reach = MeleeAttackGoal.class.getDeclaredMethod("m_6639_", LivingEntity.class);
		reach.setAccessible(true);
		assertEquals(4.36, (double) reach.invoke(goals.get(6), guard), 1e-6);
		// The first source is refused and the second accepted, so 20 health minus 5 leaves 15.
		assertEquals(List.of(false, true, 15f), List.of(guard.m_6469_(DamageSource.f_19306_, 5), guard.m_6469_(DamageSource.f_19318_, 5), guard.m_21223_()));
		// 15 more damage brings the health to 0, and exactly one dropped Items.f_42410_ entity is
		// then expected.
		guard.m_6469_(DamageSource.f_19318_, 15);
		assertEquals(1, spawned(ItemEntity.class).stream().filter(item -> item.m_32055_().m_41720_() == Items.f_42410_).count());
		assertEquals(new ResourceLocation("entity.villager.hurt"), guard.m_7975_(DamageSource.f_19318_).m_11660_());
	}

	@Test
	void otherGuardsSpawnWithTheirAttributesAndTheNinjaShoots() {
		start();
		// The nine other guard types all expect the same five values from their createAttributes.
		for (var type : List.of(DgmModEntities.KING_GUARD, DgmModEntities.GUARD, DgmModEntities.NINJA_GUARD, DgmModEntities.GUARD_DIAMOND, DgmModEntities.GUARD_FOR_SPAWN,
				DgmModEntities.GOLDEN_GUARD, DgmModEntities.AXE_GUARD, DgmModEntities.LEATHER_GUARD, DgmModEntities.COPPER_GUARDIAN))
			assertEquals(List.of(0.3, 20.0, 0.0, 3.0, 16.0), attributes(type.get().m_20615_(level), Attributes.f_22279_, Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22281_,
					Attributes.f_22277_));
		GuardArbaletEntity ninja = DgmModEntities.NINJA_GUARD.get().m_20615_(level);
		GuardEntity target = DgmModEntities.GUARD.get().m_20615_(level);
		// The ninja stays at its start while the target moves to x=10, so dx is 10 and the shot's
		// x velocity must exceed 1.
		target.m_6034_(10, 0, 0);
		ninja.m_6504_(target, 1);
		GuardArbaletEntityProjectile shot = spawned(GuardArbaletEntityProjectile.class).get(0);
		assertSame(ninja, shot.m_37282_());
		assertTrue(shot.m_20184_().f_82479_() > 1, shot.m_20184_().toString());
	}

	@Test
	void weaponsCarryTheirTiersDamageSpeedAndRepair() {
		Tier tier = ((TieredItem) DgmModItems.COPPER_SWORD.get()).m_43314_();
		var modifiers = DgmModItems.SPEAR.get().m_7167_(EquipmentSlot.MAINHAND);
		// Reads the copper sword tier values and the spear's two main-hand modifiers into one
		// list.
		assertEquals(List.of(123, 7f, 3f, 3, 13, true, 7.0, -2.5), List.of(tier.m_6609_(), tier.m_6624_(), tier.m_6631_(), tier.m_6604_(), tier.m_6601_(), tier.m_6282_().test(new ItemStack(
				Items.f_151052_)), modifiers.get(Attributes.f_22281_).iterator().next().m_22218_(), modifiers.get(Attributes.f_22283_).iterator().next().m_22218_()));
		assertTrue(((TieredItem) DgmModItems.SPEAR.get()).m_43314_().m_6282_().test(new ItemStack(DgmModItems.SILVER.get())));
		assertSame(Ingredient.f_43901_, ((TieredItem) DgmModItems.SUPER_AXE.get()).m_43314_().m_6282_());
	}

	@Test
	void armourSetsHaveAPiecePerSlotWithTheirMaterial() {
		ArmorItem copper = (ArmorItem) DgmModItems.COPPER_ARMOR_LEGGINGS.get(), silver = (ArmorItem) DgmModItems.SILVER_CHESTPLATE_CHESTPLATE.get();
		// Leggings give 15 * 12 = 180 with defence 4; the silver chestplate gives 16 * 15 = 240
		// with defence 6.
		assertEquals(List.of(EquipmentSlot.LEGS, 4, 180, "copper_armor", EquipmentSlot.CHEST, 6, 240, "silver_chestplate", true), List.of(copper.m_40402_(), copper.m_40404_(),
				copper.m_41462_(), copper.m_40401_().m_6082_(), silver.m_40402_(), silver.m_40404_(), silver.m_41462_(), silver.m_40401_().m_6082_(), silver.m_40401_().m_6230_().test(
						new ItemStack(DgmModItems.SILVER.get()))));
	}

	@Test
	void summonersSummonTheirGuardAboveTheBlockOnTheServerOnly() {
		start();
		// Pointing the player at the client level makes the summoner see a non-server level, so
		// nothing spawns and both items stay.
		player.f_19853_ = ModLoader.clientLevel;
		assertEquals(List.of(2, List.of()), use(DgmModItems.GUARDIAN_SUMMONER, 2));
		player.f_19853_ = level;
		// Three summoners are used first, so the fourth call's list shows four guards in use
		// order.
		Stream.of(DgmModItems.GUARDIAN_SUMMONER, DgmModItems.COPPER_GUARDIAN_SUMMONER, DgmModItems.SILVER_SUMMONER).forEach(item -> use(item, 2));
		assertEquals(List.of(1, List.of(GuardEntity.class, CopperGuardianEntity.class, SilverGuardEntity.class, KingGuardEntity.class)), use(DgmModItems.NETHERITE_GUARD_SUMMONER, 2));
		// The first guard stands at block Y 64 plus 1.
		assertEquals(65, spawned(Mob.class).get(0).m_20186_());
	}

	@Test
	void shurikenIsThrownAlongTheLookAndUsedUp() {
		start();
		ItemStack stack = new ItemStack(DgmModItems.SHURIKEN.get(), 16);
		player.m_8061_(EquipmentSlot.MAINHAND, stack);
		// The first rotation angle is 90; the shuriken must then move toward negative x faster
		// than 1.4.
		player.m_7678_(0, 64, 0, 90, 0);
		stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		ShurikenEntity shuriken = spawned(ShurikenEntity.class).get(0);
		assertEquals(List.of(15, player, DgmModItems.SHURIKEN_ITEM.get(), 5.0), List.of(stack.m_41613_(), shuriken.m_37282_(), shuriken.m_7846_().m_41720_(), shuriken.m_36789_()));
		assertTrue(shuriken.m_20184_().f_82479_() < -1.4, shuriken.m_20184_().toString());
	}

	@Test
	void silverBlocksAreCarriedByTheirItems() {
		BlockItem ore = (BlockItem) DgmModItems.SILVER_ORE.get(), block = (BlockItem) DgmModItems.SILVER_BLOCK.get();
		// The ore and block items carry their blocks, which report 3 and 6 through m_7325_.
		assertEquals(List.of(DgmModBlocks.SILVER_ORE.get(), DgmModBlocks.SILVER_BLOCK.get(), 3f, 6f, new ResourceLocation("dgm:silver_block")), List.of(ore.m_40614_(), block.m_40614_(),
				ore.m_40614_().m_7325_(), block.m_40614_().m_7325_(), ForgeRegistries.ITEMS.getKey(block)));
	}

	@Test
	void spawnEggsHaveTheirColoursAndSpawnTheirGuard() {
		start();
		// Each egg use consumes its single item, so the hand is empty after the copper egg.
		Stream.of(DgmModItems.KING_GUARD, DgmModItems.GUARD_FOR_SPAWN, DgmModItems.SILVER_GUARD).forEach(egg -> use(egg, 1));
		assertEquals(List.of(0, List.of(KingGuardEntity.class, GuardForSpawnEntity.class, SilverGuardEntity.class, CopperGuardianEntity.class)), use(DgmModItems.COPPER_GUARDIAN, 1));
		SpawnEggItem king = (SpawnEggItem) DgmModItems.KING_GUARD.get();
		// Both colours are compared as signed ints.
		assertEquals(List.of(-13358294, -10592674), List.of(king.m_43211_(0), king.m_43211_(1)));
	}

	@Test
	void savedVariablesPersistAcrossARestartAndSyncToTheirPlayers() {
		start();
		ServerLevel nether = level.m_7654_().m_129880_(Level.f_46429_);
		WorldVariables worldVars = WorldVariables.get(level);
		MapVariables mapVars = MapVariables.get(nether);
		// World variables are separate per dimension, while map variables are one shared instance.
		assertNotSame(worldVars, WorldVariables.get(nether));
		assertSame(mapVars, MapVariables.get(level));
		worldVars.slot9 = new ItemStack(Items.f_42410_, 5);
		worldVars.syncData(level);
		mapVars.direction = Direction.EAST;
		mapVars.dosimeter = false;
		mapVars.syncData(nether);
		// Both syncs must already show on the client: 5 items in slot9 and EAST.
		assertEquals(List.of(5, Direction.EAST), List.of(WorldVariables.get(ModLoader.clientLevel).slot9.m_41613_(), MapVariables.get(ModLoader.clientLevel).direction));
		// Saving, stopping and starting again reloads the same temporary world folder.
		ModLoader.saveAndStop();
		start();
		WorldVariables loaded = WorldVariables.get(level);
		MapVariables loadedMap = MapVariables.get(level);
		// showtime is expected true although this test never sets it.
		assertEquals(List.of(Items.f_42410_, 5, Direction.EAST, false, true), List.of(loaded.slot9.m_41720_(), loaded.slot9.m_41613_(), loadedMap.direction, loadedMap.dosimeter,
				loadedMap.showtime));
	}

	@Test
	void clientsGetDecodedCopiesOnLoginAndDimensionChangeButNotFromServerBoundMessages() {
		start();
		// s1 is set and m_77762_ is called on both objects before the restart, so their values are
		// expected to survive.
		MapVariables.get(level).s1 = 7;
		MapVariables.get(level).m_77762_();
		WorldVariables netherVars = WorldVariables.get(level.m_7654_().m_129880_(Level.f_46429_));
		netherVars.slot1 = new ItemStack(Items.f_42740_);
		netherVars.m_77762_();
		ModLoader.saveAndStop();
		start();
		MapVariables clientMap = MapVariables.get(ModLoader.clientLevel);
		// While the overworld is shown, the client's world slot1 is empty even though the nether
		// copy holds an item.
		assertEquals(List.of(7.0, true), List.of(clientMap.s1, WorldVariables.get(ModLoader.clientLevel).slot1.m_41619_()));
		assertNotSame(MapVariables.get(level), clientMap);
		ModLoader.changeDimension(player, Level.f_46429_);
		// A message marked PLAY_TO_SERVER must leave the client unchanged. The client keeps the
		// nether item gained from the dimension change and the same MapVariables instance.
		SavedDataSyncMessage.handler(new SavedDataSyncMessage(0, new MapVariables()), () -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER));
		assertSame(Items.f_42740_, WorldVariables.get(ModLoader.clientLevel).slot1.m_41720_());
		assertSame(clientMap, MapVariables.get(ModLoader.clientLevel));
	}
}
