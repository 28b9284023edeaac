/*
 * An item that spawns a guard when used on a block. It holds a supplier of the entity type and
 * resolves it only at use time. Subclasses pass another type to the protected constructor, and the
 * public one defaults to GUARD.
 */
package net.mcreator.dgm.item;

import java.util.function.Supplier;

import net.mcreator.dgm.init.DgmModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class GuardianSummonerItem extends Item {
	/**
	 * Kept as a supplier so the entity type is read at use time, after registration.
	 */
	private final Supplier<? extends EntityType<?>> guard;

	public GuardianSummonerItem() {
		this(DgmModEntities.GUARD);
	}

	protected GuardianSummonerItem(Supplier<? extends EntityType<?>> guard) {
		// All summoners share these properties; only the entity type differs.
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
		this.guard = guard;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Spawning and stack shrinking happen only on a ServerLevel. On a client level both are
		// skipped and the stack stays whole, as the test checks.
		if (context.m_43725_() instanceof ServerLevel level) {
			BlockPos pos = context.m_8083_();
			// The summoned entity is created from the type supplier on each use, so nothing is
			// cached between uses.
			Entity summoned = guard.get().m_20615_(level);
			// Centres on the block in x and z and places it one block up. Used on (0, 64, 0), the
			// guard stands at (0.5, 65, 0.5), matching the test's Y of 65.
			summoned.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 0, 0);
			level.m_7967_(summoned);
			// One item is used up per successful summon; a stack of 2 ends at 1.
			context.m_43722_().m_41774_(1);
		}
		// The result is chosen from the level's m_5776_ flag on either side, even when nothing was
		// spawned.
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}
}
