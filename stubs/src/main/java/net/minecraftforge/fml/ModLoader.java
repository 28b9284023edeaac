// Stand-in for Forge's ModLoader
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static Dist dist;
	public static MinecraftServer server;
	public static ClientLevel clientLevel;
	public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

	public static synchronized void load(Dist side) throws Exception {
		if (dist != null)
			return;
		dist = side;
		Class.forName(SoundEvents.class.getName());
		Class.forName(Items.class.getName());
		Path root = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		Matcher modId = Pattern.compile("modId=\"(\\w+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		modId.find();
		// Only classes that name Forge's Mod annotations are loaded, as Forge's scan does, so a dedicated
		// server never loads a client-only class.
		List<Class<?>> annotated = new ArrayList<>();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList())
			if (!file.startsWith(root.resolve("net/minecraft")) && new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/minecraftforge/fml/common/Mod"))
				annotated.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, ModLoader.class.getClassLoader()));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : annotated)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				type.getConstructor().newInstance();
		for (Class<?> type : annotated) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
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
			clientLevel = new ClientLevel(Level.f_46428_);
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
			clientLevel = new ClientLevel(to);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.m_46472_(), to));
	}

	public static void saveAndStop() {
		for (ServerLevel level : server.m_129785_())
			level.m_8895_().m_78151_();
		server = null;
	}
}
