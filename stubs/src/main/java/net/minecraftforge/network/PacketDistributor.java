// Stand-in for Forge's PacketDistributor
package net.minecraftforge.network;

import java.util.List;
import java.util.function.*;
import java.util.stream.StreamSupport;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(dimension -> ModLoader.server.m_129880_(dimension).m_6907_());
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(
			none -> StreamSupport.stream(ModLoader.server.m_129785_().spliterator(), false).flatMap(level -> level.m_6907_().stream()).toList());
	private final Function<T, List<ServerPlayer>> players;

	private PacketDistributor(Function<T, List<ServerPlayer>> players) {
		this.players = players;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> players.apply(input.get()));
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	/**
	 * This target only yields the recipients, computed when read; Forge's target also sends
	 * packets.
	 */
	public record PacketTarget(Supplier<List<ServerPlayer>> players) {
	}
}
