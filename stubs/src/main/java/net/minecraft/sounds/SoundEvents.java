// Stand-in for Minecraft's SoundEvents
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		// Registers only four sounds; Minecraft registers all of its sounds.
		for (String name : new String[]{"entity.villager.ambient", "entity.villager.hurt", "entity.villager.death", "item.armor.equip_iron"})
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(name), new SoundEvent(new ResourceLocation(name)));
	}
}
