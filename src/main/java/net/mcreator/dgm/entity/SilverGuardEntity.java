/*
 * Defines a ground mob that spawns fully equipped, targets hostile mobs for melee attacks, keeps
 * away from creepers and heads back toward villages. The two constructors meet in one place: the
 * client-side one gets a spawn message and builds the entity from the SILVER_GUARD type in
 * DgmModEntities, which names that constructor as its custom client factory. Goal setup, sounds,
 * drops and damage filtering are overrides that the base mob calls on its own schedule.
 * createAttributes is static and is read once by DgmModEntities when attributes are registered.
 */
package net.mcreator.dgm.entity;

import net.mcreator.dgm.init.DgmModEntities;
import net.mcreator.dgm.init.DgmModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SilverGuardEntity extends PathfinderMob {
	/**
	 * The packet argument is never read. The type comes from the registry object, so this only
	 * works once the deferred register has been filled.
	 */
	public SilverGuardEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DgmModEntities.SILVER_GUARD.get(), world);
	}

	/**
	 * The equipment runs on every construction, on client and server alike, with a new ItemStack
	 * for each slot so no two guards share a stack. The main-hand spear is the same item the tempt
	 * goal reacts to.
	 */
	public SilverGuardEntity(EntityType<SilverGuardEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(DgmModItems.SPEAR.get()));
this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
this.m_8061_(EquipmentSlot.HEAD, new ItemStack(DgmModItems.SILVER_CHESTPLATE_HELMET.get()));
this.m_8061_(EquipmentSlot.CHEST, new ItemStack(DgmModItems.SILVER_CHESTPLATE_CHESTPLATE.get()));
this.m_8061_(EquipmentSlot.LEGS, new ItemStack(DgmModItems.SILVER_CHESTPLATE_LEGGINGS.get()));
this.m_8061_(EquipmentSlot.FEET, new ItemStack(DgmModItems.SILVER_CHESTPLATE_BOOTS.get()));
	}

	/**
	 * Sends Forge's spawn message, which lets the client build the entity through the custom
	 * client factory registered in DgmModEntities.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Super runs first so any goals the base class adds stay in place. The first argument of
		// each add is a priority, and lower numbers win when goals compete. The goals put in
		// f_21346_ come from the target package, and the rest go to f_21345_.
		super.m_8099_();
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
		this.f_21345_.m_25352_(4, new TemptGoal(this, 1, Ingredient.m_43929_(DgmModItems.SPEAR.get()), false));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.5));
		this.f_21345_.m_25352_(6, new MeleeAttackGoal(this, 1, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach grows with the target: 4.0 plus the square of its m_20205_ value. For
				// example, 0.6 gives 4.0 + 0.36 = 4.36.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		// Avoids creepers within 8 blocks, fleeing at speed factor 1 when farther off and 1.2 when
		// near.
		this.f_21345_.m_25352_(7, new AvoidEntityGoal(this, Creeper.class, 8f, 1, 1.2));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Monster.class, false, false));
		// Besides monsters, the guard also targets ghasts, which shoot large fireballs.
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Ghast.class, false, false));
		this.f_21345_.m_25352_(10, new MoveBackToVillageGoal(this, 0.6, false));
		this.f_21345_.m_25352_(11, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(12, new OpenDoorGoal(this, false));
		// The predicate returns true for every input, so that check never stops door breaking.
		this.f_21345_.m_25352_(13, new BreakDoorGoal(this, e -> true));
		// Watches nearby AgeableMob entities within 6 blocks, not players, whatever the goal's
		// name suggests.
		this.f_21345_.m_25352_(14, new LookAtPlayerGoal(this, AgeableMob.class, 6f));
		this.f_21345_.m_25352_(15, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21643_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// The extra stack is dropped after the normal drops from super. Unlike those, it does not
		// depend on looting or on whether the hit was recent, so exactly one more item falls each
		// time.
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(Items.f_42410_));
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call looks the sound up by name in the Forge registry. A name without a namespace
		// resolves in the minecraft namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource damagesource) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// This is a reference comparison. Only the shared DamageSource.f_19306_ instance is
		// refused, returning false before super can apply anything, and every other source
		// instance goes through.
		if (source == DamageSource.f_19306_)
			return false;
		return super.m_6469_(source, amount);
	}

	public static void init() {
	}

	/**
	 * Starts from the base mob builder and sets six attribute values. Each m_22268_ returns the
	 * builder, so the reassignments just keep the chain. DgmModEntities finishes the builder with
	 * m_22265_ when it registers attributes.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 12);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}
}
