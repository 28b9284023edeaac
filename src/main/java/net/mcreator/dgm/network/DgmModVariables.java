/*
 * Keeps two sets of saved state and mirrors them to clients. WorldVariables holds nine item stacks
 * and a flag for each server level, while MapVariables holds numbers, flags and a direction in one
 * store reached through the level at Level.f_46428_. Both write themselves to NBT through m_7176_.
 * SavedDataSyncMessage carries either one to the client as a type int plus that NBT, where it
 * replaces a static clientSide copy. The server sends it on login, on dimension change, and
 * whenever syncData is called after a change.
 */
package net.mcreator.dgm.network;

import java.util.function.Supplier;

import net.mcreator.dgm.DgmMod;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DgmModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// buffer and the FriendlyByteBuf constructor are the encode and decode pair and must keep
		// their fields in the same order.
		DgmMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when m_5776_ is false on the player's f_19853_. It sends both objects, so
			// a newly joined client starts from current values instead of the fresh defaults in
			// clientSide.
			if (!event.getEntity().f_19853_.m_5776_()) {
				SavedData mapdata = MapVariables.get(event.getEntity().f_19853_);
				SavedData worlddata = WorldVariables.get(event.getEntity().f_19853_);
				// Type 0 marks map data and type 1 marks level data; the receiver uses this number
				// to pick both the class it decodes and the clientSide field it replaces.
				if (mapdata != null)
					DgmMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
				if (worlddata != null)
					DgmMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, worlddata));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Only level data is resent, because WorldVariables is kept per level, while
			// MapVariables comes from one store whatever the level.
			if (!event.getEntity().f_19853_.m_5776_()) {
				SavedData worlddata = WorldVariables.get(event.getEntity().f_19853_);
				if (worlddata != null)
					DgmMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, worlddata));
			}
		}
	}

	/**
	 * WorldVariables.get on a ServerLevel returns the object kept in that level's m_8895_ under
	 * DATA_NAME, so each dimension has its own slots and play flag.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "dgm_worldvars";
		public ItemStack slot1 = ItemStack.f_41583_;
		public ItemStack slot2 = ItemStack.f_41583_;
		public ItemStack slot3 = ItemStack.f_41583_;
		public ItemStack slot4 = ItemStack.f_41583_;
		public ItemStack slot5 = ItemStack.f_41583_;
		public ItemStack slot6 = ItemStack.f_41583_;
		public ItemStack slot7 = ItemStack.f_41583_;
		public ItemStack slot8 = ItemStack.f_41583_;
		public ItemStack slot9 = ItemStack.f_41583_;
		public boolean play = false;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Assigns every field, so the initial values above hold only for objects never read. The
		 * keys must match those written in m_7176_.
		 */
		public void read(CompoundTag nbt) {
			slot1 = ItemStack.m_41712_(nbt.m_128469_("slot1"));
			slot2 = ItemStack.m_41712_(nbt.m_128469_("slot2"));
			slot3 = ItemStack.m_41712_(nbt.m_128469_("slot3"));
			slot4 = ItemStack.m_41712_(nbt.m_128469_("slot4"));
			slot5 = ItemStack.m_41712_(nbt.m_128469_("slot5"));
			slot6 = ItemStack.m_41712_(nbt.m_128469_("slot6"));
			slot7 = ItemStack.m_41712_(nbt.m_128469_("slot7"));
			slot8 = ItemStack.m_41712_(nbt.m_128469_("slot8"));
			slot9 = ItemStack.m_41712_(nbt.m_128469_("slot9"));
			play = nbt.m_128471_("play");
		}

		/**
		 * The same output is both stored and sent by SavedDataSyncMessage, so every field added
		 * here reaches clients too.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128365_("slot1", slot1.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot2", slot2.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot3", slot3.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot4", slot4.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot5", slot5.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot6", slot6.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot7", slot7.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot8", slot8.m_41739_(new CompoundTag()));
			nbt.m_128365_("slot9", slot9.m_41739_(new CompoundTag()));
			nbt.m_128379_("play", play);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ always runs first. Then, on the server only, the object goes to players in
			// this level's dimension, keyed by m_46472_.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				DgmMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		/**
		 * Returned by get for any accessor that is not a ServerLevel, and replaced outright by the
		 * message handler, so a reference kept elsewhere goes stale after the next sync.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(tag -> load(tag), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * get sends every ServerLevelAccessor to the storage of the level keyed Level.f_46428_, so all
	 * dimensions share one instance on the server.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "dgm_mapvars";
		public double s1 = 0;
		public double s2 = 0;
		public double s3 = 0;
		public double s4 = 0;
		public double s5 = 0;
		public double s6 = 0;
		public double s7 = 0;
		public double s8 = 0;
		public double s9 = 0;
		public boolean timer = false;
		public double timerlenght = 0;
		public boolean dosimeter = true;
		public boolean showtime = true;
		public Direction direction = Direction.SOUTH;
		public boolean nw = false;
		public double TvType = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			s1 = nbt.m_128459_("s1");
			s2 = nbt.m_128459_("s2");
			s3 = nbt.m_128459_("s3");
			s4 = nbt.m_128459_("s4");
			s5 = nbt.m_128459_("s5");
			s6 = nbt.m_128459_("s6");
			s7 = nbt.m_128459_("s7");
			s8 = nbt.m_128459_("s8");
			s9 = nbt.m_128459_("s9");
			timer = nbt.m_128471_("timer");
			timerlenght = nbt.m_128459_("timerlenght");
			dosimeter = nbt.m_128471_("dosimeter");
			showtime = nbt.m_128471_("showtime");
			// The direction is stored as the int from m_122411_ and rebuilt with m_122376_, so
			// reading and writing must keep using this pair.
			direction = Direction.m_122376_(nbt.m_128451_("direction"));
			nw = nbt.m_128471_("nw");
			TvType = nbt.m_128459_("TvType");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("s1", s1);
			nbt.m_128347_("s2", s2);
			nbt.m_128347_("s3", s3);
			nbt.m_128347_("s4", s4);
			nbt.m_128347_("s5", s5);
			nbt.m_128347_("s6", s6);
			nbt.m_128347_("s7", s7);
			nbt.m_128347_("s8", s8);
			nbt.m_128347_("s9", s9);
			nbt.m_128379_("timer", timer);
			nbt.m_128347_("timerlenght", timerlenght);
			nbt.m_128379_("dosimeter", dosimeter);
			nbt.m_128379_("showtime", showtime);
			nbt.m_128405_("direction", direction.m_122411_());
			nbt.m_128379_("nw", nw);
			nbt.m_128347_("TvType", TvType);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Goes to every connected player through PacketDistributor.ALL, since all levels share
			// this object.
			if (world instanceof Level && !world.m_5776_())
				DgmMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(tag -> load(tag), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public int type;
		public SavedData data;

		/**
		 * Reads in the order buffer wrote, with the type int first and the compound second. Type 0
		 * builds MapVariables, and any other value builds WorldVariables.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			if (this.data instanceof MapVariables mapVars) {
				mapVars.read(buffer.m_130260_());
			} else if (this.data instanceof WorldVariables worldVars) {
				worldVars.read(buffer.m_130260_());
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Messages that reach the server are dropped. The casts below always match,
				// because the decoder chose the class from the same type value.
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
