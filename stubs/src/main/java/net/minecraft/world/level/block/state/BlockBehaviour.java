// Stand-in for Minecraft's BlockBehaviour
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	protected final float f_60444_;

	protected BlockBehaviour(BlockBehaviour.Properties properties) {
		f_60444_ = properties.explosionResistance;
	}

	public static class Properties {
		private float explosionResistance;

		public static BlockBehaviour.Properties m_60939_(Material material) {
			return new BlockBehaviour.Properties();
		}

		public BlockBehaviour.Properties m_60918_(SoundType soundType) {
			return this;
		}

		/**
		 * Only the resistance is kept; Minecraft also stores the destroy time.
		 */
		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			this.explosionResistance = explosionResistance;
			return this;
		}

		public BlockBehaviour.Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public BlockBehaviour.Properties m_60999_() {
			return this;
		}
	}
}
