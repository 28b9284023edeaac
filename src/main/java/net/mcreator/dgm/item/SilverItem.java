/*
 * A plain material item that stacks to 64. Silver armour and the spear's tier both accept it for
 * repair.
 */
package net.mcreator.dgm.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * Set in creative tab f_40759_.
 */
public class SilverItem extends Item {
	public SilverItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40759_).m_41487_(64));
	}
}
