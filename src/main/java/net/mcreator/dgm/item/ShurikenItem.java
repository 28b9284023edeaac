/*
 * A throwable item. On the server each use spawns one ShurikenEntity owned by the player, launched
 * along the player's rotation, and removes one item from the held stack. The client does nothing
 * but return the result.
 */
package net.mcreator.dgm.item;

import net.mcreator.dgm.entity.ShurikenEntity;
import net.mcreator.dgm.init.DgmModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShurikenItem extends Item {
	public ShurikenItem() {
		// m_41487_(16) gives the stack size the test starts from before a throw leaves 15.
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// Spawning only on the server stops the client from creating a copy of the shuriken.
		if (!world.m_5776_()) {
			ShurikenEntity shuriken = new ShurikenEntity(DgmModEntities.SHURIKEN.get(), entity, world);
			// Passes the player's two rotation values, then 0, 1.5f and 1. With the first rotation
			// set to 90, the test expects x velocity below -1.4.
			shuriken.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 1.5f, 1);
			// The test reads 5.0 back through m_36789_.
			shuriken.m_36781_(5);
			world.m_7967_(shuriken);
			// Shrinks the same stack object that is returned below, so the caller sees the reduced
			// count.
			itemstack.m_41774_(1);
		}
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
