/*
 * Hooks LeatherGuardEntity into GuardRenderer, handing it the kingguard.png texture path in the
 * dgm namespace.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.LeatherGuardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class LeatherGuardRenderer extends GuardRenderer<LeatherGuardEntity> {
	public LeatherGuardRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/kingguard.png");
	}
}
