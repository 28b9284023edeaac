/*
 * Binds a renderer factory to each of the twelve entity types. Because the subscriber is limited
 * to Dist.CLIENT, these renderer classes are never loaded on a dedicated server. Both projectile
 * types share the vanilla ThrownItemRenderer, while each guard type gets its own renderer class.
 */
package net.mcreator.dgm.init;

import net.mcreator.dgm.client.renderer.AxeGuardRenderer;
import net.mcreator.dgm.client.renderer.CopperGuardianRenderer;
import net.mcreator.dgm.client.renderer.GoldenGuardRenderer;
import net.mcreator.dgm.client.renderer.GuardArbaletRenderer;
import net.mcreator.dgm.client.renderer.GuardDiamondRenderer;
import net.mcreator.dgm.client.renderer.GuardForSpawnRenderer;
import net.mcreator.dgm.client.renderer.GuardRenderer;
import net.mcreator.dgm.client.renderer.KingGuardRenderer;
import net.mcreator.dgm.client.renderer.LeatherGuardRenderer;
import net.mcreator.dgm.client.renderer.SilverGuardRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DgmModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() relies on DgmModEntities having already filled its register, which holds by
		// the time this event fires.
		event.registerEntityRenderer(DgmModEntities.SHURIKEN.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(DgmModEntities.KING_GUARD.get(), KingGuardRenderer::new);
		event.registerEntityRenderer(DgmModEntities.GUARD.get(), GuardRenderer::new);
		event.registerEntityRenderer(DgmModEntities.NINJA_GUARD.get(), GuardArbaletRenderer::new);
		// Like the shuriken, the ninja guard projectile is drawn as a thrown item.
		event.registerEntityRenderer(DgmModEntities.NINJA_GUARD_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(DgmModEntities.GUARD_DIAMOND.get(), GuardDiamondRenderer::new);
		event.registerEntityRenderer(DgmModEntities.GUARD_FOR_SPAWN.get(), GuardForSpawnRenderer::new);
		event.registerEntityRenderer(DgmModEntities.GOLDEN_GUARD.get(), GoldenGuardRenderer::new);
		event.registerEntityRenderer(DgmModEntities.AXE_GUARD.get(), AxeGuardRenderer::new);
		event.registerEntityRenderer(DgmModEntities.SILVER_GUARD.get(), SilverGuardRenderer::new);
		event.registerEntityRenderer(DgmModEntities.LEATHER_GUARD.get(), LeatherGuardRenderer::new);
		event.registerEntityRenderer(DgmModEntities.COPPER_GUARDIAN.get(), CopperGuardianRenderer::new);
	}
}
