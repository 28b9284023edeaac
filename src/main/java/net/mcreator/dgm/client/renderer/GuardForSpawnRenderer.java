/*
 * Renders GuardForSpawnEntity with the shared humanoid guard renderer, using the default guard
 * texture in the dgm namespace.
 */
package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.GuardForSpawnEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class GuardForSpawnRenderer extends GuardRenderer<GuardForSpawnEntity> {
	public GuardForSpawnRenderer(EntityRendererProvider.Context context) {
		super(context, "dgm:textures/default_guard.png");
	}
}
