// Stand-in for Minecraft's TieredItem
package net.minecraft.world.item;

import com.google.common.collect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

public class TieredItem extends Item {
	private final Tier tier;
	private Multimap<Attribute, AttributeModifier> defaultModifiers = ImmutableMultimap.of();

	public TieredItem(Tier tier, Item.Properties properties) {
		super(properties.m_41503_(tier.m_6609_()));
		this.tier = tier;
	}

	TieredItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		this(tier, properties);
		// These modifiers lack Minecraft's fixed UUIDs and ADDITION operation.
		defaultModifiers = ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier("Weapon modifier", attackDamage + tier.m_6631_()), Attributes.f_22283_,
				new AttributeModifier("Weapon modifier", attackSpeed));
	}

	public Tier m_43314_() {
		return tier;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
	}
}
