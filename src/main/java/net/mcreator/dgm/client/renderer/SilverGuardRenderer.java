/*
 * Hooks SilverGuardEntity into GuardRenderer, handing it the kingguard.png texture path in the dgm
 * namespace.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.SilverGuardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SilverGuardRenderer extends GuardRenderer<SilverGuardEntity> {
	public SilverGuardRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/kingguard.png");
	}
}
