/*
 * A summoner item preset to spawn the SILVER_GUARD entity type when used on a block.
 */
package net.mcreator.dgm.item;

import net.mcreator.dgm.init.DgmModEntities;

public class SilverSummonerItem extends GuardianSummonerItem {
	public SilverSummonerItem() {
		super(DgmModEntities.SILVER_GUARD);
	}
}
