// The stand-in's loader, not a Forge class: it does the loader's part and plays a single-player game.
package launcher;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;
import yesman.epicfight.client.renderer.patched.item.RenderItemBase;

public final class Launcher {
	public static final Map<EntityType<?>, EntityRenderer<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
	public static final Map<Item, RenderItemBase> ITEM_RENDERERS = new LinkedHashMap<>();
	public static Object mod;
	public static MinecraftServer server;
	public static ServerLevel level;
	public static ServerPlayer player;
	public static Minecraft client;

	/** Loads the mod once, as Forge does, then opens a new world. */
	public static synchronized void load() throws Exception {
		if (mod == null) {
			URL toml = Launcher.class.getResource("/META-INF/mods.toml");
			// Only the first modId in the file is read, where Forge loads every mod the file
			// lists.
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes()));
			modId.find();
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				// Every class under the mod root is loaded, though not initialized; Forge finds
				// its annotations by scanning bytecode instead.
				for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
					classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Launcher.class.getClassLoader()));
			}
			for (Class<?> type : classes) {
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
					mod = type.getConstructor().newInstance();
			}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			// Single-player plays both sides, so the client subscribers join too.
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			// Forge fires a register event for every registry; only these three are fired here, in
			// this order.
			for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ENTITIES, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS))
				modBus.post(new RegistryEvent.Register<>(registry));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
			// Posted whatever the side, where Forge posts client setup only on a client.
			modBus.post(new FMLClientSetupEvent());
			Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
			modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
			providers.forEach((type, provider) -> ENTITY_RENDERERS.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
			modBus.post(new PatchedRenderersEvent.Add(ITEM_RENDERERS));
		}
		openWorld();
	}

	/** A new single-player world: a server with one player, and the client playing it. */
	public static void openWorld() {
		server = new MinecraftServer();
		level = server.m_129783_();
		player = new ServerPlayer(level);
		level.m_7967_(player);
		client = new Minecraft(server);
	}

	public static void tickServer(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_(() -> true);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void main(String[] args) throws Exception {
		load();
		System.out.println("Loaded " + mod.getClass().getName() + "\nItems: " + ForgeRegistries.ITEMS.getKeys());
		for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys()) {
			EntityType type = ForgeRegistries.ENTITIES.getValue(id);
			EntityRenderer renderer = ENTITY_RENDERERS.get(type);
			System.out.println("Entity " + id + ": " + DefaultAttributes.m_22297_(type) + "; " + renderer.getClass().getSimpleName() + " with " + renderer.m_5478_(type.m_20615_(level)));
		}
		System.out.println("Sounds: " + ForgeRegistries.SOUND_EVENTS.getKeys());
		for (KeyMapping key : ClientRegistry.KEY_MAPPINGS)
			System.out.println("Key " + key.m_90860_() + " (" + key.m_90858_() + "): " + key.getKey().m_84868_() + " " + key.getKey().m_84873_());
		for (SimpleChannel channel : NetworkRegistry.CHANNELS)
			channel.messages.forEach((index, codec) -> System.out.println("Channel " + channel.name + " message " + index + ": " + codec.type().getSimpleName()));
		ITEM_RENDERERS.forEach((item, renderer) -> System.out.println("Epic Fight renderer for " + item.getRegistryName() + ": " + renderer.getClass().getSimpleName()));
	}
}
