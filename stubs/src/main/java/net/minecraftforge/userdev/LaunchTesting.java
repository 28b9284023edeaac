// Stand-in for Forge's LaunchTesting
package net.minecraftforge.userdev;

import java.io.File;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class LaunchTesting {
	public static void main(String[] args) throws Exception {
		ModLoader.load(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
		System.out.println("Loaded dgm on " + ModLoader.dist);
		System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.m_135827_().equals("dgm")).toList());
		System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("dgm")).toList());
		System.out.println("Entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.m_135827_().equals("dgm")).toList());
		System.out.println("Attribute entries: " + DefaultAttributes.SUPPLIERS.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList());
		System.out.println("Renderers built: " + ModLoader.renderers.size());
		System.out.println("Server started; a player logs in");
		ServerPlayer player = ModLoader.startServerAndLogIn(new File("run/world"));
		System.out.println("The player goes to the nether and back");
		ModLoader.changeDimension(player, Level.f_46429_);
		ModLoader.changeDimension(player, Level.f_46428_);
		ModLoader.saveAndStop();
		System.out.println("Server saved to run/world and stopped");
	}
}
