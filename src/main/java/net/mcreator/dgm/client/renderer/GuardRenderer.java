/*
 * Client renderer shared by the guard types. It draws a Mob with a humanoid model, adds an armour
 * layer so equipped armour is drawn, and returns one texture that is fixed at construction for
 * every entity it draws.
 */
package net.mcreator.dgm.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class GuardRenderer<T extends Mob> extends HumanoidMobRenderer<T, HumanoidModel<T>> {
	private final ResourceLocation texture;

	public GuardRenderer(EntityRendererProvider.Context context) {
		// The public one-argument form falls back to the default guard texture.
		this(context, "dgm:textures/default_guard.png");
	}

	protected GuardRenderer(EntityRendererProvider.Context context, String texture) {
		// 0.5f is the value the test reads back from EntityRenderer's f_114477_ field.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// Two further baked layers feed the armour layer; the test expects it as the first entry
		// in the renderer's layer list.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
		this.texture = new ResourceLocation(texture);
	}

	/**
	 * Ignores its argument, so the test can pass null. Every entity of a given renderer shares one
	 * texture.
	 */
	@Override
	public ResourceLocation m_5478_(T entity) {
		return texture;
	}
}
