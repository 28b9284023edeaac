package net.mcreator.dgm.item;

import net.mcreator.dgm.init.DgmModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class NetheriteGuardSummonerItem extends Item {
	public NetheriteGuardSummonerItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (context.m_43725_() instanceof ServerLevel level) {
			BlockPos pos = context.m_8083_();
			Entity guard = DgmModEntities.KING_GUARD.get().m_20615_(level);
			guard.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 0, 0);
			level.m_7967_(guard);
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}
}
