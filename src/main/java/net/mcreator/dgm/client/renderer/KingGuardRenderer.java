/*
 * Supplies GuardRenderer with the king guard texture, a path in the dgm namespace, for
 * KingGuardEntity.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.KingGuardEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class KingGuardRenderer extends GuardRenderer<KingGuardEntity> {
	public KingGuardRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/kingguard.png");
	}
}
