/*
 * A plain item with no behaviour of its own; both projectile entities return it as their displayed
 * stack.
 */
package net.mcreator.dgm.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * A plain item in creative tab f_40757_.
 */
public class ShurikenItemItem extends Item {
	public ShurikenItemItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
	}
}
