/*
 * Renders the golden guard with the shared humanoid guard renderer, using the default guard
 * texture in the dgm namespace.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.GoldenGuardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class GoldenGuardRenderer extends GuardRenderer<GoldenGuardEntity> {
	public GoldenGuardRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/default_guard.png");
	}
}
