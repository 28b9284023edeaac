// Stand-in for Minecraft's Items
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42410_ = register("apple");
	public static final Item f_42740_ = register("shield");
	public static final Item f_151052_ = register("copper_ingot");

	private static Item register(String name) {
		// Plain Items here; Minecraft's shield is a ShieldItem.
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
