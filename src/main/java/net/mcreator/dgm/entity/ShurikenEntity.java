/*
 * The arrow-type projectile that ShurikenItem throws. As an ItemSupplier it shows the shuriken
 * item stack so an item renderer can draw it. Its constructors cover the client spawn packet, a
 * bare type, and a throw with an owner.
 */
package net.mcreator.dgm.entity;

import net.mcreator.dgm.init.DgmModEntities;
import net.mcreator.dgm.init.DgmModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ShurikenEntity extends AbstractArrow implements ItemSupplier {
	public ShurikenEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Packet path: the packet is ignored and the registered SHURIKEN type is used.
		super(DgmModEntities.SHURIKEN.get(), world);
	}

	public ShurikenEntity(EntityType<? extends ShurikenEntity> type, Level world) {
		super(type, world);
	}

	public ShurikenEntity(EntityType<? extends ShurikenEntity> type, LivingEntity entity, Level world) {
		// ShurikenItem uses this form with the player as owner.
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		// The test checks that this stack holds SHURIKEN_ITEM, not the throwable SHURIKEN item.
		return new ItemStack(DgmModItems.SHURIKEN_ITEM.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns the shared ItemStack.f_41583_ constant instead of a fresh stack.
		return ItemStack.f_41583_;
	}
}
