/*
 * A summoner item preset to spawn the COPPER_GUARDIAN entity type when used on a block.
 */
package net.mcreator.dgm.item;

import net.mcreator.dgm.init.DgmModEntities;

public class CopperGuardianSummonerItem extends GuardianSummonerItem {
	public CopperGuardianSummonerItem() {
		super(DgmModEntities.COPPER_GUARDIAN);
	}
}
