/*
 * Declares the mod's twelve entity types in a deferred register under the dgm namespace and wires
 * two mod-bus listeners to them. Each constant wraps its build call in a supplier, so the types
 * are only created when the register fires, and only after that do the RegistryObject getters
 * work. Common setup then calls the init hook of the ten guard classes. Attribute creation gives
 * each of those ten types the set built by its class's createAttributes. The two projectile types
 * take part in neither listener.
 */
package net.mcreator.dgm.init;

import net.mcreator.dgm.entity.AxeGuardEntity;
import net.mcreator.dgm.entity.CopperGuardianEntity;
import net.mcreator.dgm.entity.GoldenGuardEntity;
import net.mcreator.dgm.entity.GuardArbaletEntity;
import net.mcreator.dgm.entity.GuardArbaletEntityProjectile;
import net.mcreator.dgm.entity.GuardDiamondEntity;
import net.mcreator.dgm.entity.GuardEntity;
import net.mcreator.dgm.entity.GuardForSpawnEntity;
import net.mcreator.dgm.entity.KingGuardEntity;
import net.mcreator.dgm.entity.LeatherGuardEntity;
import net.mcreator.dgm.entity.ShurikenEntity;
import net.mcreator.dgm.entity.SilverGuardEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DgmModEntities {
	/**
	 * This must stay declared above the constants below. Static fields initialise in textual
	 * order, and each register call reads REGISTRY, which would still be null if it came later.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "dgm");
	/**
	 * Both projectile entries use update interval 1 and pass 0.5f, 0.5f to m_20699_. The guard
	 * entries use interval 3 with 0.6f, 1.8f. Every entry has tracking range 64 and receives
	 * velocity updates.
	 */
	public static final RegistryObject<EntityType<ShurikenEntity>> SHURIKEN = register("projectile_shuriken",
			EntityType.Builder.<ShurikenEntity>m_20704_(ShurikenEntity::new, MobCategory.MISC).setCustomClientFactory(ShurikenEntity::new)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * King guard is the only entry with an extra m_20719_ call in its chain.
	 */
	public static final RegistryObject<EntityType<KingGuardEntity>> KING_GUARD = register("king_guard",
			EntityType.Builder.<KingGuardEntity>m_20704_(KingGuardEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KingGuardEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GuardEntity>> GUARD = register("guard",
			EntityType.Builder.<GuardEntity>m_20704_(GuardEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(GuardEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The ninja_guard name is backed by GuardArbaletEntity. This type, guard_diamond, golden_guard
	 * and axe_guard use MobCategory.MISC, like the projectiles, while the other guards use
	 * CREATURE, which puts them in a different spawn group.
	 */
	public static final RegistryObject<EntityType<GuardArbaletEntity>> NINJA_GUARD = register("ninja_guard",
			EntityType.Builder.<GuardArbaletEntity>m_20704_(GuardArbaletEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GuardArbaletEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GuardArbaletEntityProjectile>> NINJA_GUARD_PROJECTILE = register("projectile_ninja_guard",
			EntityType.Builder.<GuardArbaletEntityProjectile>m_20704_(GuardArbaletEntityProjectile::new, MobCategory.MISC)

					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(GuardArbaletEntityProjectile::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GuardDiamondEntity>> GUARD_DIAMOND = register("guard_diamond",
			EntityType.Builder.<GuardDiamondEntity>m_20704_(GuardDiamondEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GuardDiamondEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GuardForSpawnEntity>> GUARD_FOR_SPAWN = register("guard_for_spawn",
			EntityType.Builder.<GuardForSpawnEntity>m_20704_(GuardForSpawnEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GuardForSpawnEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GoldenGuardEntity>> GOLDEN_GUARD = register("golden_guard",
			EntityType.Builder.<GoldenGuardEntity>m_20704_(GoldenGuardEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoldenGuardEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AxeGuardEntity>> AXE_GUARD = register("axe_guard",
			EntityType.Builder.<AxeGuardEntity>m_20704_(AxeGuardEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(AxeGuardEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SilverGuardEntity>> SILVER_GUARD = register("silver_guard",
			EntityType.Builder.<SilverGuardEntity>m_20704_(SilverGuardEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SilverGuardEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LeatherGuardEntity>> LEATHER_GUARD = register("leather_guard",
			EntityType.Builder.<LeatherGuardEntity>m_20704_(LeatherGuardEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LeatherGuardEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CopperGuardianEntity>> COPPER_GUARDIAN = register("copper_guardian",
			EntityType.Builder.<CopperGuardianEntity>m_20704_(CopperGuardianEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperGuardianEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The builder is captured now, but m_20712_ only runs inside the supplier when the register
	 * fires. The same string serves as both the register key and the build argument, so the two
	 * always match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the block on the main thread after the parallel setup work. The ten
		// init hooks therefore run one after another in the order listed.
		event.enqueueWork(() -> {
			KingGuardEntity.init();
			GuardEntity.init();
			GuardArbaletEntity.init();
			GuardDiamondEntity.init();
			GuardForSpawnEntity.init();
			GoldenGuardEntity.init();
			AxeGuardEntity.init();
			SilverGuardEntity.init();
			LeatherGuardEntity.init();
			CopperGuardianEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each get() is valid here because this event fires after entity types are registered, and
		// m_22265_ turns each builder into its finished attribute set. Only the ten living guard
		// types are given attributes.
		event.put(KING_GUARD.get(), KingGuardEntity.createAttributes().m_22265_());
		event.put(GUARD.get(), GuardEntity.createAttributes().m_22265_());
		event.put(NINJA_GUARD.get(), GuardArbaletEntity.createAttributes().m_22265_());
		event.put(GUARD_DIAMOND.get(), GuardDiamondEntity.createAttributes().m_22265_());
		event.put(GUARD_FOR_SPAWN.get(), GuardForSpawnEntity.createAttributes().m_22265_());
		event.put(GOLDEN_GUARD.get(), GoldenGuardEntity.createAttributes().m_22265_());
		event.put(AXE_GUARD.get(), AxeGuardEntity.createAttributes().m_22265_());
		event.put(SILVER_GUARD.get(), SilverGuardEntity.createAttributes().m_22265_());
		event.put(LEATHER_GUARD.get(), LeatherGuardEntity.createAttributes().m_22265_());
		event.put(COPPER_GUARDIAN.get(), CopperGuardianEntity.createAttributes().m_22265_());
	}
}
