/*
 * Renders GuardArbaletEntity with the shared humanoid guard renderer, using the ninjaguard texture
 * in the dgm namespace.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.GuardArbaletEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class GuardArbaletRenderer extends GuardRenderer<GuardArbaletEntity> {
	public GuardArbaletRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/ninjaguard.png");
	}
}
