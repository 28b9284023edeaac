package net.mcreator.dgm;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.StreamSupport;

import net.mcreator.dgm.entity.*;
import net.mcreator.dgm.init.DgmModBlocks;
import net.mcreator.dgm.init.DgmModEntities;
import net.mcreator.dgm.init.DgmModItems;
import net.mcreator.dgm.network.DgmModVariables.MapVariables;
import net.mcreator.dgm.network.DgmModVariables.SavedDataSyncMessage;
import net.mcreator.dgm.network.DgmModVariables.WorldVariables;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.userdev.LaunchTesting;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DgmModTest {
	@TempDir
	File world;
	ServerPlayer player;
	ServerLevel level;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	void start() {
		player = ModLoader.startServerAndLogIn(world);
		level = (ServerLevel) player.f_19853_;
	}

	static Object get(Object object, Class<?> owner, String name) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	<T> List<T> spawned(Level in, Class<T> type) {
		return StreamSupport.stream(((ServerLevel) in).m_8583_().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
	}

	long count(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("dgm")).count();
	}

	@Test
	void startRegistersBlocksItemsAndEntityTypes() {
		assertEquals(List.of(2L, 24L, 12L), List.of(count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ITEMS), count(ForgeRegistries.ENTITY_TYPES)));
		assertSame(DgmModItems.SILVER.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("dgm:silver")));
	}

	@Test
	void entityTypesAreBuiltAsDeclaredAndSpawnOnTheClient() {
		EntityType<?> king = DgmModEntities.KING_GUARD.get(), ninja = DgmModEntities.NINJA_GUARD.get(), shuriken = DgmModEntities.SHURIKEN.get();
		assertEquals(new ResourceLocation("dgm:king_guard"), ForgeRegistries.ENTITY_TYPES.getKey(king));
		assertTrue(king.m_20672_());
		assertFalse(ninja.m_20672_());
		assertEquals(List.of(MobCategory.CREATURE, MobCategory.MISC, MobCategory.MISC), List.of(king.m_20674_(), ninja.m_20674_(), shuriken.m_20674_()));
		assertEquals(List.of(0.6f, 1.8f, 3, 0.5f, 0.5f, 1), List.of(ninja.m_20678_(), ninja.m_20679_(), ninja.getUpdateInterval(), shuriken.m_20678_(), shuriken.m_20679_(), shuriken.getUpdateInterval()));
		PlayMessages.SpawnEntity packet = (PlayMessages.SpawnEntity) new SilverGuardEntity(DgmModEntities.SILVER_GUARD.get(), null).m_5654_();
		Entity onClient = packet.type().customClientSpawn(packet, ModLoader.clientLevel);
		assertEquals(SilverGuardEntity.class, onClient.getClass());
		assertSame(ModLoader.clientLevel, onClient.f_19853_);
	}

	@Test
	void guardTypesGetAttributesAndProjectilesNone() {
		assertEquals(11, DefaultAttributes.SUPPLIERS.size());
		assertFalse(DefaultAttributes.SUPPLIERS.containsKey(DgmModEntities.SHURIKEN.get()) || DefaultAttributes.SUPPLIERS.containsKey(DgmModEntities.NINJA_GUARD_PROJECTILE.get()));
		AttributeSupplier silver = DefaultAttributes.m_22297_(DgmModEntities.SILVER_GUARD.get());
		assertEquals(List.of(0.4, 20.0, 12.0, 6.0, 16.0, 0.5), List.of(silver.m_22245_(Attributes.f_22279_), silver.m_22245_(Attributes.f_22276_), silver.m_22245_(Attributes.f_22284_),
				silver.m_22245_(Attributes.f_22281_), silver.m_22245_(Attributes.f_22277_), silver.m_22245_(Attributes.f_22282_)));
	}

	@Test
	void commonSetupRegistersTheSyncMessage() {
		assertDoesNotThrow(() -> DgmMod.PACKET_HANDLER.send(new PacketDistributor.PacketTarget(List::of), new SavedDataSyncMessage(1, new WorldVariables())));
	}

	@Test
	void clientGetsHumanoidRenderersForGuardsAndItemRenderersForProjectiles() throws Exception {
		assertEquals(12, ModLoader.renderers.size());
		for (EntityRenderer<?> renderer : ModLoader.renderers.values()) {
			if (renderer instanceof ThrownItemRenderer)
				continue;
			assertInstanceOf(HumanoidMobRenderer.class, renderer);
			assertEquals(0.5f, get(renderer, EntityRenderer.class, "f_114477_"));
			assertInstanceOf(HumanoidArmorLayer.class, ((List<?>) get(renderer, net.minecraft.client.renderer.entity.LivingEntityRenderer.class, "f_115291_")).get(0));
			ResourceLocation texture = ((EntityRenderer<Entity>) renderer).m_5478_(null);
			assertNotNull(getClass().getResource("/assets/dgm/" + texture.m_135815_()), texture.toString());
		}
		assertEquals(2, ModLoader.renderers.values().stream().filter(ThrownItemRenderer.class::isInstance).count());
		assertInstanceOf(ThrownItemRenderer.class, ModLoader.renderers.get(DgmModEntities.SHURIKEN.get()));
	}

	@Test
	void dedicatedServerLoadsNoRenderer() throws Exception {
		Process server = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-verbose:class", "-cp", System.getProperty("java.class.path"), LaunchTesting.class.getName(), "server")
				.directory(world).redirectErrorStream(true).start();
		String out = new String(server.getInputStream().readAllBytes());
		assertEquals(0, server.waitFor(), out);
		assertTrue(out.contains("Renderers built: 0"));
		assertFalse(out.contains("net.mcreator.dgm.client.renderer."));
	}

	@Test
	void silverGuardGearGoalsDamageDropsAndSounds() throws Exception {
		start();
		SilverGuardEntity guard = DgmModEntities.SILVER_GUARD.get().m_20615_(level);
		assertEquals(List.of(DgmModItems.SPEAR.get(), Items.f_42740_, DgmModItems.SILVER_CHESTPLATE_HELMET.get(), DgmModItems.SILVER_CHESTPLATE_CHESTPLATE.get(),
				DgmModItems.SILVER_CHESTPLATE_LEGGINGS.get(), DgmModItems.SILVER_CHESTPLATE_BOOTS.get()), List.of(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.HEAD,
						EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET).stream().map(slot -> guard.m_6844_(slot).m_41720_()).toList());
		assertTrue(guard.m_21532_());
		assertFalse(guard.m_6785_(1000));
		Map<Integer, Goal> goals = new TreeMap<>(), targets = new TreeMap<>();
		guard.f_21345_.m_148105_().forEach(wrapped -> goals.put(wrapped.m_26012_(), wrapped.m_26015_()));
		guard.f_21346_.m_148105_().forEach(wrapped -> targets.put(wrapped.m_26012_(), wrapped.m_26015_()));
		assertEquals(List.of(RandomLookAroundGoal.class, TemptGoal.class, RandomStrollGoal.class, AvoidEntityGoal.class, MoveBackToVillageGoal.class, OpenDoorGoal.class, OpenDoorGoal.class,
				BreakDoorGoal.class, LookAtPlayerGoal.class, FloatGoal.class), goals.entrySet().stream().filter(e -> e.getKey() != 6).map(e -> e.getValue().getClass()).toList());
		assertEquals(List.of(2, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15), List.copyOf(goals.keySet()));
		Method reach = MeleeAttackGoal.class.getDeclaredMethod("m_6639_", LivingEntity.class);
		reach.setAccessible(true);
		assertEquals(4.36, (double) reach.invoke(goals.get(6), guard), 1e-6);
		assertEquals(List.of(3, 8, 9), List.copyOf(targets.keySet()));
		assertInstanceOf(HurtByTargetGoal.class, targets.get(3));
		assertEquals(List.of(net.minecraft.world.entity.monster.Monster.class, net.minecraft.world.entity.projectile.LargeFireball.class),
				List.of(get(targets.get(8), NearestAttackableTargetGoal.class, "f_26048_"), get(targets.get(9), NearestAttackableTargetGoal.class, "f_26048_")));
		assertFalse(guard.m_6469_(DamageSource.f_19306_, 5));
		assertEquals(20, guard.m_21223_());
		assertTrue(guard.m_6469_(DamageSource.f_19318_, 5));
		assertEquals(15, guard.m_21223_());
		guard.m_6469_(DamageSource.f_19318_, 15);
		assertEquals(1, spawned(level, ItemEntity.class).stream().filter(item -> item.m_32055_().m_41720_() == Items.f_42410_).count());
		assertEquals(List.of("entity.villager.ambient", "entity.villager.hurt", "entity.villager.death"),
				List.of(guard.m_7515_(), guard.m_7975_(DamageSource.f_19318_), guard.m_5592_()).stream().map(sound -> sound.m_11660_().m_135815_()).toList());
	}

	@Test
	void otherGuardsSpawnWithTheirAttributesAndTheNinjaShoots() {
		start();
		for (EntityType<?> type : List.of(DgmModEntities.KING_GUARD.get(), DgmModEntities.GUARD.get(), DgmModEntities.NINJA_GUARD.get(), DgmModEntities.GUARD_DIAMOND.get(),
				DgmModEntities.GUARD_FOR_SPAWN.get(), DgmModEntities.GOLDEN_GUARD.get(), DgmModEntities.AXE_GUARD.get(), DgmModEntities.LEATHER_GUARD.get(), DgmModEntities.COPPER_GUARDIAN.get())) {
			LivingEntity guard = (LivingEntity) type.m_20615_(level);
			assertEquals(List.of(0.3, 20.0, 0.0, 3.0, 16.0), List.of(guard.m_21133_(Attributes.f_22279_), guard.m_21133_(Attributes.f_22276_), guard.m_21133_(Attributes.f_22284_),
					guard.m_21133_(Attributes.f_22281_), guard.m_21133_(Attributes.f_22277_)));
		}
		GuardArbaletEntity ninja = DgmModEntities.NINJA_GUARD.get().m_20615_(level);
		GuardEntity target = DgmModEntities.GUARD.get().m_20615_(level);
		target.m_6034_(10, 0, 0);
		ninja.m_6504_(target, 1);
		GuardArbaletEntityProjectile shot = spawned(level, GuardArbaletEntityProjectile.class).get(0);
		assertSame(ninja, shot.m_37282_());
		assertTrue(shot.m_20184_().f_82479_() > 1, shot.m_20184_().toString());
	}

	@Test
	void weaponsCarryTheirTiersDamageSpeedAndRepair() {
		for (Object[] weapon : new Object[][]{{DgmModItems.COPPER_SWORD, List.of(123, 7f, 3f, 3, 13), 6.0, -2.3, Items.f_151052_}, {DgmModItems.SPEAR, List.of(123, 7f, 4f, 3, 13), 7.0, -2.5,
				DgmModItems.SILVER.get()}, {DgmModItems.SUPER_AXE, List.of(789, 9f, 5f, 3, 2), 6.0, -3.0, null}}) {
			TieredItem item = (TieredItem) ((java.util.function.Supplier<?>) weapon[0]).get();
			Tier tier = item.m_43314_();
			assertEquals(weapon[1], List.of(tier.m_6609_(), tier.m_6624_(), tier.m_6631_(), tier.m_6604_(), tier.m_6601_()));
			assertEquals((double) weapon[2], item.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).iterator().next().m_22218_(), 1e-6);
			assertEquals((double) weapon[3], item.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22283_).iterator().next().m_22218_(), 1e-6);
			if (weapon[4] == null)
				assertSame(Ingredient.f_43901_, tier.m_6282_());
			else
				assertTrue(tier.m_6282_().test(new ItemStack((Item) weapon[4])));
		}
	}

	@Test
	void armourSetsHaveAPiecePerSlotWithTheirMaterial() {
		List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
		List<ArmorItem> copper = List.of(DgmModItems.COPPER_ARMOR_HELMET, DgmModItems.COPPER_ARMOR_CHESTPLATE, DgmModItems.COPPER_ARMOR_LEGGINGS, DgmModItems.COPPER_ARMOR_BOOTS).stream()
				.map(item -> (ArmorItem) item.get()).toList();
		List<ArmorItem> silver = List.of(DgmModItems.SILVER_CHESTPLATE_HELMET, DgmModItems.SILVER_CHESTPLATE_CHESTPLATE, DgmModItems.SILVER_CHESTPLATE_LEGGINGS,
				DgmModItems.SILVER_CHESTPLATE_BOOTS).stream().map(item -> (ArmorItem) item.get()).toList();
		assertEquals(slots, copper.stream().map(ArmorItem::m_40402_).toList());
		assertEquals(slots, silver.stream().map(ArmorItem::m_40402_).toList());
		assertEquals(List.of(2, 5, 4, 1, 132, 192, 180, 156), List.of(copper.get(0).m_40404_(), copper.get(1).m_40404_(), copper.get(2).m_40404_(), copper.get(3).m_40404_(),
				copper.get(0).m_41462_(), copper.get(1).m_41462_(), copper.get(2).m_41462_(), copper.get(3).m_41462_()));
		assertEquals(List.of(2, 6, 5, 2, 165, 240, 225, 195), List.of(silver.get(0).m_40404_(), silver.get(1).m_40404_(), silver.get(2).m_40404_(), silver.get(3).m_40404_(),
				silver.get(0).m_41462_(), silver.get(1).m_41462_(), silver.get(2).m_41462_(), silver.get(3).m_41462_()));
		ArmorMaterial copperMaterial = copper.get(0).m_40401_(), silverMaterial = silver.get(0).m_40401_();
		assertEquals(List.of("copper_armor", 15, "silver_chestplate", 12), List.of(copperMaterial.m_6082_(), copperMaterial.m_6646_(), silverMaterial.m_6082_(), silverMaterial.m_6646_()));
		assertTrue(copperMaterial.m_6230_().test(new ItemStack(Items.f_151052_)) && silverMaterial.m_6230_().test(new ItemStack(DgmModItems.SILVER.get())));
		assertEquals("item.armor.equip_iron", silverMaterial.m_7344_().m_11660_().m_135815_());
	}

	@Test
	void summonersSummonTheirGuardOnTheServerOnly() {
		start();
		Object[][] summoners = {{DgmModItems.GUARDIAN_SUMMONER, GuardEntity.class}, {DgmModItems.COPPER_GUARDIAN_SUMMONER, CopperGuardianEntity.class},
				{DgmModItems.SILVER_SUMMONER, SilverGuardEntity.class}, {DgmModItems.NETHERITE_GUARD_SUMMONER, KingGuardEntity.class}};
		for (Object[] summoner : summoners) {
			ItemStack stack = new ItemStack(((java.util.function.Supplier<Item>) summoner[0]).get(), 2);
			player.m_8061_(EquipmentSlot.MAINHAND, stack);
			player.f_19853_ = ModLoader.clientLevel;
			stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(3, 64, 3)));
			player.f_19853_ = level;
			assertEquals(2, stack.m_41613_());
			stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(3, 64, 3)));
			assertEquals(1, stack.m_41613_());
			Entity guard = spawned(level, (Class<?>) summoner[1]).stream().map(Entity.class::cast).findFirst().orElseThrow();
			assertEquals(65, guard.m_20186_());
		}
		assertEquals(4, spawned(level, Mob.class).size());
	}

	@Test
	void shurikenIsThrownAlongTheLookAndUsedUp() throws Exception {
		start();
		ItemStack stack = new ItemStack(DgmModItems.SHURIKEN.get(), 16);
		player.m_8061_(EquipmentSlot.MAINHAND, stack);
		player.m_7678_(0, 64, 0, 90, 0);
		stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(15, stack.m_41613_());
		ShurikenEntity shuriken = spawned(level, ShurikenEntity.class).get(0);
		assertSame(player, shuriken.m_37282_());
		assertTrue(shuriken.m_20184_().f_82479_() < -1.4, shuriken.m_20184_().toString());
		assertEquals(5, shuriken.m_36789_());
		assertSame(DgmModItems.SHURIKEN_ITEM.get(), shuriken.m_7846_().m_41720_());
		Method pickup = ShurikenEntity.class.getDeclaredMethod("m_7941_");
		pickup.setAccessible(true);
		assertTrue(((ItemStack) pickup.invoke(shuriken)).m_41619_());
	}

	@Test
	void silverBlocksAreCarriedByTheirItems() {
		BlockItem ore = (BlockItem) DgmModItems.SILVER_ORE.get(), block = (BlockItem) DgmModItems.SILVER_BLOCK.get();
		assertSame(DgmModBlocks.SILVER_ORE.get(), ore.m_40614_());
		assertSame(DgmModBlocks.SILVER_BLOCK.get(), block.m_40614_());
		assertEquals(new ResourceLocation("dgm:silver_block"), ForgeRegistries.ITEMS.getKey(block));
		assertSame(CreativeModeTab.f_40749_, ore.m_41471_());
		assertEquals(List.of(3f, 6f), List.of(ore.m_40614_().m_7325_(), block.m_40614_().m_7325_()));
	}

	@Test
	void spawnEggsHaveTheirColoursAndSpawnTheirGuard() {
		start();
		Object[][] eggs = {{DgmModItems.KING_GUARD, KingGuardEntity.class, -13358294, -10592674}, {DgmModItems.GUARD_FOR_SPAWN, GuardForSpawnEntity.class, -10466526, -2039639},
				{DgmModItems.SILVER_GUARD, SilverGuardEntity.class, -7235943, -1706241}, {DgmModItems.COPPER_GUARDIAN, CopperGuardianEntity.class, -3188957, -12288}};
		for (Object[] egg : eggs) {
			ForgeSpawnEggItem item = (ForgeSpawnEggItem) ((java.util.function.Supplier<?>) egg[0]).get();
			assertEquals(List.of(egg[2], egg[3]), List.of(item.m_43211_(0), item.m_43211_(1)));
			player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
			item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(0, 64, 0)));
			assertEquals(1, spawned(level, (Class<?>) egg[1]).size());
		}
	}

	@Test
	void savedVariablesPersistAndSyncToTheirPlayers() {
		start();
		ServerLevel nether = level.m_7654_().m_129880_(Level.f_46429_);
		WorldVariables worldVars = WorldVariables.get(level);
		assertNotSame(worldVars, WorldVariables.get(nether));
		MapVariables mapVars = MapVariables.get(nether);
		assertSame(mapVars, MapVariables.get(level));
		worldVars.slot9 = new ItemStack(Items.f_42410_, 5);
		worldVars.play = true;
		worldVars.syncData(level);
		mapVars.direction = Direction.EAST;
		mapVars.TvType = 3;
		mapVars.dosimeter = false;
		mapVars.syncData(nether);
		assertTrue(worldVars.m_77764_() && mapVars.m_77764_());
		assertEquals(5, WorldVariables.get(ModLoader.clientLevel).slot9.m_41613_());
		assertEquals(Direction.EAST, MapVariables.get(ModLoader.clientLevel).direction);
		ModLoader.saveAndStop();
		start();
		WorldVariables loaded = WorldVariables.get(level);
		MapVariables loadedMap = MapVariables.get(level);
		assertEquals(List.of(Items.f_42410_, 5, true, Direction.EAST, 3.0, false, true), List.of(loaded.slot9.m_41720_(), loaded.slot9.m_41613_(), loaded.play, loadedMap.direction,
				loadedMap.TvType, loadedMap.dosimeter, loadedMap.showtime));
		assertTrue(loaded.slot1.m_41619_());
	}

	@Test
	void clientsGetDecodedCopiesOnLoginAndDimensionChangeButNotFromServerBoundMessages() {
		start();
		MapVariables.get(level).s1 = 7;
		MapVariables.get(level).m_77762_();
		WorldVariables netherVars = WorldVariables.get(level.m_7654_().m_129880_(Level.f_46429_));
		netherVars.slot1 = new ItemStack(Items.f_42740_);
		netherVars.m_77762_();
		ModLoader.saveAndStop();
		start();
		MapVariables clientMap = MapVariables.get(ModLoader.clientLevel);
		assertEquals(7, clientMap.s1);
		assertNotSame(MapVariables.get(level), clientMap);
		assertTrue(WorldVariables.get(ModLoader.clientLevel).slot1.m_41619_());
		ModLoader.changeDimension(player, Level.f_46429_);
		assertSame(Items.f_42740_, WorldVariables.get(ModLoader.clientLevel).slot1.m_41720_());
		assertSame(clientMap, MapVariables.get(ModLoader.clientLevel));
		SavedDataSyncMessage.handler(new SavedDataSyncMessage(0, new MapVariables()), () -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER));
		assertSame(clientMap, MapVariables.get(ModLoader.clientLevel));
	}
}
