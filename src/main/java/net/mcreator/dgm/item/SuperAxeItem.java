/*
 * Sets up an axe on an anonymous Tier of fixed constants whose repair ingredient is
 * Ingredient.f_43901_. The tier goes to AxeItem with 1f and -3f as the damage and speed modifiers.
 */
package net.mcreator.dgm.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SuperAxeItem extends AxeItem {
	public SuperAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 789;
			}

			public float m_6624_() {
				return 9f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		}, 1f, -3f, new Item.Properties().m_41491_(CreativeModeTab.f_40756_));
	}
}
