/*
 * Registers the client renderer for GuardDiamondEntity.entity: a biped model textured with
 * default_guard.png, with a 0.5 shadow and an armor layer.
 */
package net.mcreator.dgm.entity.renderer;

import net.mcreator.dgm.entity.GuardDiamondEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Because of OnlyIn(Dist.CLIENT), this class is absent on a dedicated server, so nothing that runs
 * there may load it.
 */
@OnlyIn(Dist.CLIENT)
public class GuardDiamondRenderer {
	public static class ModelRegisterHandler {
		/**
		 * This non-static subscriber runs only after an instance of the handler is registered on
		 * the event bus.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GuardDiamondEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dgm:textures/default_guard.png");
					}
				};
				// The armor models are sized 0.5 and 1 against the body's 0, so worn armor is
				// drawn slightly outside the body.
				customRender
						.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
