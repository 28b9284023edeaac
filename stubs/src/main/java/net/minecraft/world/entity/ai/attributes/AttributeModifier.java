// Stand-in for Minecraft's AttributeModifier
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
	private final double amount;

	/**
	 * The name is ignored here; Minecraft keeps it.
	 */
	public AttributeModifier(String name, double amount) {
		this.amount = amount;
	}

	public double m_22218_() {
		return amount;
	}
}
