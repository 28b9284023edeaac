// Stand-in for Forge's SimpleChannel
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record Codec<MSG>(Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final List<Codec<?>> codecs = new ArrayList<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		codecs.add(index, new Codec<>(messageType, encoder, decoder, messageConsumer));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		ByteBuf bytes = Unpooled.buffer();
		int index = codecs.stream().map(Codec::type).toList().indexOf(message.getClass());
		bytes.writeByte(index);
		((Codec<MSG>) codecs.get(index)).encoder.accept(message, new FriendlyByteBuf(bytes));
		// Nothing goes over a network: for each recipient the packet is decoded in this process
		// and its handler runs with a client-bound context, unlike Forge.
		for (ServerPlayer player : target.players().get()) {
			System.out.println(message.getClass().getSimpleName() + " delivered to a player in " + player.f_19853_.m_46472_().location());
			receive(bytes.duplicate());
		}
	}

	private <MSG> void receive(ByteBuf bytes) {
		Codec<MSG> codec = (Codec<MSG>) codecs.get(bytes.readByte());
		NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
		codec.consumer.accept(codec.decoder.apply(new FriendlyByteBuf(bytes)), () -> context);
	}
}
