// Stand-in for the loader's start: finds the mods, builds each with its own event bus, registers subscribers, fires the mod-bus events.
package host;

import java.io.*;
import java.lang.invoke.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.client.color.item.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.tags.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;
import top.theillusivec4.curios.api.*;

public class ModLoader {
	/** The packages of the four parts, where mods and subscribers are looked for. */
	static final List<String> PACKAGES = List.of("com.eldalor", "com.torrania", "ovh.corail", "tv.melsatra");

	public final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	public final Map<String, Object> mods = new LinkedHashMap<>();

	/** The parts' classes, found once as the loader starts. */
	final List<Class<?>> classes = findClasses();

	/** Other mods named are held by the mod list, so that the parts join their hooks; the accessory slot mod's stand-in listens. */
	public void load(String... otherMods) {
		// The game's bootstrap: its own blocks, items, effects, enchantments and entity types are registered before the mods load.
		try {
			for (Class<?> type : List.of(Blocks.class, Items.class, MobEffects.class, Enchantments.class, EntityType.class)) MethodHandles.lookup().ensureInitialized(type);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		for (String id : otherMods) ModList.get().mods.put(id, null);
		MinecraftForge.EVENT_BUS.register(CuriosApi.class);
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null) continue;
			IEventBus bus = new EventBus();
			modBuses.put(mod.value(), bus);
			ModList.get().mods.put(mod.value(), new ModList.ModFileInfo(new ModList.ModFile(rootOf(type))));
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
			try {
				mods.put(mod.value(), type.getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct mod " + mod.value(), e);
			} finally {
				FMLJavaModLoadingContext.set(null);
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null) continue;
			if (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE) MinecraftForge.EVENT_BUS.register(type);
			else modBuses.get(subscriber.modid()).register(type);
		}
		for (Registry<?> registry : toList(BuiltInRegistries.all())) {
			postModBus(new RegisterEvent(registry.m_123023_()));
		}
		postModBus(new RegisterCapabilitiesEvent());
		postModBus(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		postModBus(new FMLCommonSetupEvent());
		postModBus(new InterModEnqueueEvent());
		postModBus(new FMLClientSetupEvent());
		postModBus(new EntityRenderersEvent.RegisterRenderers());
		postModBus(new RegisterClientTooltipComponentFactoriesEvent());
		postModBus(new RegisterColorHandlersEvent.Item(new ItemColors()));
	}

	/** Binds the block, item and entity type tags of the data/<namespace>/tags/<kind>/<path>.json files on the class path, as the game's data loading does. */
	public void loadTags() {
		try {
			Map<String, Registry<?>> kinds = Map.of("blocks", BuiltInRegistries.f_256975_, "items", BuiltInRegistries.f_257033_, "entity_types", BuiltInRegistries.f_256780_);
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("data"))) {
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
						String[] parts = root.relativize(file).toString().replace('\\', '/').split("/", 4);
						if (parts.length == 4 && parts[1].equals("tags") && kinds.containsKey(parts[2])) {
							bind(kinds.get(parts[2]), new ResourceLocation(parts[0], parts[3].substring(0, parts[3].length() - ".json".length())), file);
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	private static <T> void bind(Registry<T> registry, ResourceLocation id, Path file) throws IOException {
		Set<T> tag = registry.tag(TagKey.m_203882_(registry.m_123023_(), id));
		JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values").forEach(value -> tag.add(registry.m_7745_(new ResourceLocation(value.getAsString()))));
	}

	/** The packs the mods' finders offer for one pack type, in the order offered. */
	public List<Pack> findPacks(PackType type) {
		List<RepositorySource> sources = new ArrayList<>();
		postModBus(new AddPackFindersEvent(type, sources::add));
		List<Pack> packs = new ArrayList<>();
		sources.forEach(source -> source.m_7686_(packs::add));
		return packs;
	}

	/** Runs data generation into folder: the mods add their providers, then each writes its files. */
	public DataGenerator gatherData(Path folder, boolean client, boolean server) throws IOException {
		DataGenerator generator = new DataGenerator(folder);
		postModBus(new GatherDataEvent(generator, new ExistingFileHelper(), client, server));
		generator.m_123917_();
		return generator;
	}

	/** The folder or jar a mod's classes (and its resources) were loaded from. */
	private static Path rootOf(Class<?> type) {
		try {
			return Paths.get(type.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	public void postModBus(Event event) {
		modBuses.values().forEach(bus -> bus.post(event));
	}

	private static <T> List<T> toList(Iterable<T> items) {
		List<T> list = new ArrayList<>();
		items.forEach(list::add);
		return list;
	}

	private static List<Class<?>> findClasses() {
		List<String> names = new ArrayList<>();
		try {
			for (String pkg : PACKAGES) {
				for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(pkg.replace('.', '/')))) {
					Path root = Paths.get(url.toURI());
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
							String rel = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
							names.add(pkg + "." + rel.substring(0, rel.length() - ".class".length()));
						});
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return classes;
	}
}
