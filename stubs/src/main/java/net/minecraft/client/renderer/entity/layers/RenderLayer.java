// Stand-in for Minecraft's RenderLayer
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M> {
	public RenderLayer(LivingEntityRenderer<?, M> renderer) {
	}
}
