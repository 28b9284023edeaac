/*
 * Renders the diamond guard with the shared humanoid guard renderer, using the default guard
 * texture in the dgm namespace.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.GuardDiamondEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class GuardDiamondRenderer extends GuardRenderer<GuardDiamondEntity> {
	public GuardDiamondRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/default_guard.png");
	}
}
