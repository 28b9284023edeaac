// Stand-in for Minecraft's DamageSource
package net.minecraft.world.damagesource;

public class DamageSource {
	public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
	public static final DamageSource f_19318_ = new DamageSource("generic");

	/**
	 * Drops the message id that Minecraft keeps.
	 */
	public DamageSource(String msgId) {
	}
}
