/*
 * Renders the copper guardian with the shared humanoid guard renderer, using the kingguard texture
 * in the dgm namespace.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.CopperGuardianEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class CopperGuardianRenderer extends GuardRenderer<CopperGuardianEntity> {
	public CopperGuardianRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/kingguard.png");
	}
}
