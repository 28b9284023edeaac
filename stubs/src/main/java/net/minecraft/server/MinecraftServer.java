// Stand-in for Minecraft's MinecraftServer
package net.minecraft.server;

import java.io.File;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

	/**
	 * Only two levels exist, so other keys look up null; Minecraft also loads the end.
	 */
	public MinecraftServer(File worldFolder) {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, new File(worldFolder, "data")));
		levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_, new File(worldFolder, "DIM-1/data")));
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}
}
