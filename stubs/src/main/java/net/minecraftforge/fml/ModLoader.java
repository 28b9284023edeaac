// Stand-in for Forge's ModLoader, with the launcher's main
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
	public static Dist dist;
	public static MinecraftServer server;
	public static Level clientLevel;
	public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public static void main(String[] args) throws Exception {
		load(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
		System.out.println("Loaded dgm on " + dist + "; registered " + ForgeRegistries.BLOCKS.getKeys() + ForgeRegistries.ITEMS.getKeys() + ForgeRegistries.ENTITY_TYPES.getKeys());
		System.out.println("Attribute entries: " + DefaultAttributes.SUPPLIERS.size() + "; renderers built: " + renderers.size());
		System.out.println("A player logs in, goes to the nether and back");
		ServerPlayer player = startServerAndLogIn(new File("run/world"));
		changeDimension(player, Level.f_46429_);
		changeDimension(player, Level.f_46428_);
		saveAndStop();
		System.out.println("Saved to run/world");
	}

	public static void load(Dist side) throws Exception {
		if (dist != null)
			return;
		dist = side;
		Class.forName(SoundEvents.class.getName());
		Class.forName(Items.class.getName());
		Path root = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		String modId = Files.readString(root.resolve("META-INF/mods.toml")).replaceAll("(?s).*modId=\"(\\w+)\".*", "$1");
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class") && !f.startsWith(root.resolve("net/minecraft"))).toList()) {
			if (!new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/minecraftforge/fml/common/Mod"))
				continue;
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, ModLoader.class.getClassLoader());
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The subscriber's modid is not checked, unlike Forge, which registers only
			// subscribers of the mod being loaded.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
				type.getConstructor().newInstance();
		}
		// Only these three registries get a RegisterEvent, in this order; Forge fires one for
		// every registry, so handlers for other registries never run here.
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runQueuedWork();
		if (side == Dist.CLIENT) {
			EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
			modBus.post(event);
			event.providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
		}
	}

	public static ServerPlayer startServerAndLogIn(File worldFolder) {
		server = new MinecraftServer(worldFolder);
		if (dist == Dist.CLIENT)
			clientLevel = new Level(Level.f_46428_, true) {
			};
		ServerPlayer player = new ServerPlayer(server.m_129880_(Level.f_46428_));
		server.m_129880_(Level.f_46428_).m_6907_().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public static void changeDimension(ServerPlayer player, ResourceKey<Level> to) {
		ServerLevel from = (ServerLevel) player.f_19853_;
		from.m_6907_().remove(player);
		player.f_19853_ = server.m_129880_(to);
		server.m_129880_(to).m_6907_().add(player);
		if (dist == Dist.CLIENT)
			clientLevel = new Level(to, true) {
			};
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.m_46472_(), to));
	}

	public static void saveAndStop() {
		for (ServerLevel level : server.m_129785_())
			level.m_8895_().m_78151_();
		server = null;
	}
}
