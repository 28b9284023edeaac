/*
 * Renders the axe guard with the shared humanoid guard renderer, using the default guard texture
 * in the dgm namespace.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.AxeGuardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class AxeGuardRenderer extends GuardRenderer<AxeGuardEntity> {
	public AxeGuardRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/default_guard.png");
	}
}
