/*
 * Sets up a sword-type weapon on an anonymous Tier of fixed constants, passed to SwordItem with 3
 * and -2.5f as modifiers.
 */
package net.mcreator.dgm.item;

import net.mcreator.dgm.init.DgmModItems;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SpearItem extends SwordItem {
	public SpearItem() {
		super(new Tier() {
			public int m_6609_() {
				return 123;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 13;
			}

			public Ingredient m_6282_() {
				// Builds the ingredient on each call and reads DgmModItems.SILVER at that moment,
				// so it works only once the item register has created SILVER.
				return Ingredient.m_43927_(new ItemStack(DgmModItems.SILVER.get()));
			}
		}, 3, -2.5f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_));
	}
}
