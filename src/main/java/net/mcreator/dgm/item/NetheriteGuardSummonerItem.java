/*
 * A summoner item preset to spawn the KING_GUARD entity type when used on a block.
 */
package net.mcreator.dgm.item;

import net.mcreator.dgm.init.DgmModEntities;

public class NetheriteGuardSummonerItem extends GuardianSummonerItem {
	public NetheriteGuardSummonerItem() {
		super(DgmModEntities.KING_GUARD);
	}
}
