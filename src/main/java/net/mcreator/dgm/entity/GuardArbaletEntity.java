/*
 * A ranged guard that targets the nearest Monster and fires arrow-type projectiles at it. Its goal
 * setup pairs a ranged attack goal with a target goal, and the ranged goal calls m_6504_, which
 * builds, aims and adds one projectile per shot. Construction and attributes follow the same
 * pattern as the other guards.
 */
package net.mcreator.dgm.entity;

import net.mcreator.dgm.init.DgmModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class GuardArbaletEntity extends PathfinderMob implements RangedAttackMob {
	public GuardArbaletEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet constructor resolves the NINJA_GUARD type, so this class is registered under
		// that entry.
		this(DgmModEntities.NINJA_GUARD.get(), world);
	}

	public GuardArbaletEntity(EntityType<GuardArbaletEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Monster.class, false, false));
	}

	@Override
	public void m_6504_(LivingEntity target, float distanceFactor) {
		// The guard is passed as owner, and the test checks that the shot's owner is this guard.
		GuardArbaletEntityProjectile projectile = new GuardArbaletEntityProjectile(DgmModEntities.NINJA_GUARD_PROJECTILE.get(), this, this.f_19853_);
		// The aim point is the target's Y plus m_20192_ minus 1.1, taken relative to the
		// projectile's own Y below.
		double aimY = target.m_20186_() + target.m_20192_() - 1.1;
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		// The vertical part adds 0.2 of the horizontal distance to lift the arc. For a target 10
		// blocks along x at equal height: dx=10, dz=0, so 2 is added. With speed 1.6 this leaves x
		// velocity above 1, as the test requires. 12.0F is the spread argument.
		projectile.m_6686_(dx, aimY - projectile.m_20186_() + Math.sqrt(dx * dx + dz * dz) * 0.2F, dz, 1.6F, 12.0F);
		// Without adding it to the level the projectile is built but never exists in the world.
		this.f_19853_.m_7967_(projectile);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob defaults plus five overrides; the test expects 0.3, 20, 0, 3 and 16 on the ninja
		// guard as well.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
