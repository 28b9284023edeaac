package net.mcreator.dgm.client.renderer;

import net.mcreator.dgm.entity.GoldenGuardEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class GoldenGuardRenderer extends HumanoidMobRenderer<GoldenGuardEntity, HumanoidModel<GoldenGuardEntity>> {
	public GoldenGuardRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171166_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171167_))));
	}

	@Override
	public ResourceLocation m_5478_(GoldenGuardEntity entity) {
		return new ResourceLocation("dgm:textures/default_guard.png");
	}
}
