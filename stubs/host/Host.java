// Stand-in for the game server and client around the mods: one level, one player "Dev", and the console's verbs.
package host;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.network.simple.*;
import org.jetbrains.annotations.*;

public class Host {
	private static Host instance;

	public final ModLoader loader = new ModLoader();
	public final ServerLevel level = new ServerLevel(new MinecraftServer(Path.of("target", "world")));
	/** The client's copy of the level: it is sent the server level's blocks before it shows them. */
	public final ClientLevel clientLevel = new ClientLevel();
	public ServerPlayer player;
	/** The server's commands, made once the mods are loaded, as the server does when it starts. */
	public Commands commands;
	/** What Dev's login at start caused (packets, criteria met), printed by the console. */
	public List<String> loggedIn;
	private final Map<String, BiConsumer<String[], List<String>>> verbs = new LinkedHashMap<>();

	/** Loads the mods once per program, as the game does (other mods' ids held by the mod list), and makes the player. */
	public static synchronized Host start(String... otherMods) {
		if (instance == null) {
			// The game logs through log4j's simple logger here: warnings and errors to standard error.
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
			instance = new Host();
			instance.loader.load(otherMods);
			instance.loader.loadTags();
			instance.commands = new Commands(Commands.CommandSelection.ALL, CommandBuildContext.EMPTY);
			MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(instance.level.m_7654_()));
		}
		instance.login(null);
		instance.loggedIn = instance.report();
		return instance;
	}

	/** Dev logs in (survival, at 0 64 0, or loaded from a save), with a fresh copy on the client, in a client level emptied of the entities it had. */
	private void login(@Nullable CompoundTag saved) {
		level.entities.remove(player);
		player = new ServerPlayer(level, "Dev");
		player.m_6034_(0, 64, 0);
		player.m_6853_(true);
		if (saved != null) player.m_20258_(saved);
		level.m_7967_(player);
		clientLevel.entities.clear();
		LocalPlayer local = new LocalPlayer(clientLevel, "Dev");
		local.m_20234_(player.m_19879_());
		clientLevel.m_7967_(Minecraft.m_91087_().f_91074_ = local);
		new ClientVerbs.RecipeViewer().start(loader.classes);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	private Host() {
		level.m_7654_().levels.put(Level.f_46428_, level);
		Minecraft.m_91087_().f_91073_ = clientLevel;
		SimpleChannel.clientPlayer = () -> player;
		verbs.put("give", this::give);
		verbs.put("inv", (a, out) -> inv(out));
		verbs.put("hold", this::hold);
		verbs.put("tooltip", (a, out) -> tooltip(out));
		verbs.put("fuel", (a, out) -> out.add("burn time: " + Math.max(0, player.m_21205_().m_41720_().getBurnTime(player.m_21205_(), null))));
		verbs.put("tab", this::tab);
		verbs.put("relog", (a, out) -> {
			login(player.m_20240_(new CompoundTag()));
			out.add("Dev saved, logged out, logged in and loaded (the stand-in saves no inventory)");
		});
		WorldVerbs.register(this);
		PackVerbs.register(this);
		PlayerVerbs.register(this);
		ClientVerbs.register(this);
		EntityVerbs.register(this);
		FightVerbs.register(this);
	}

	void verb(String name, BiConsumer<String[], List<String>> verb) { verbs.put(name, verb); }

	/** Runs one console line and returns what it printed. */
	public List<String> run(String line) {
		List<String> out = new ArrayList<>();
		List<Entity> before = List.copyOf(level.entities);
		String[] words = line.trim().split("\\s+");
		BiConsumer<String[], List<String>> verb = verbs.get(words[0]);
		if (words[0].startsWith("/")) {
			commands.m_230957_(new CommandSourceStack(player, level, level.m_7654_(), 4), line.trim());
		} else if (verb == null) {
			out.add("unknown verb: " + words[0]);
		} else {
			try {
				verb.accept(Arrays.copyOfRange(words, 1, words.length), out);
			} catch (UsageException e) {
				out.add(e.getMessage());
			}
		}
		level.entities.stream().filter(e -> !before.contains(e)).forEach(e -> out.add("[spawned] " + BuiltInRegistries.f_256780_.m_7981_(e.m_6095_())
				+ (e instanceof ItemEntity item ? " " + item.m_32055_() : "") + " at " + e.m_20183_()));
		out.addAll(report());
		return out;
	}

	/** What the line caused besides its own output: messages to Dev (on the server, then on the client), packets, criteria met, sounds, particles. */
	public List<String> report() {
		List<String> out = new ArrayList<>();
		player.messages.forEach(m -> out.add("[chat] " + m));
		player.messages.clear();
		Minecraft.m_91087_().f_91074_.messages.forEach(m -> out.add("[client] " + m));
		Minecraft.m_91087_().f_91074_.messages.clear();
		SimpleChannel.delivered.forEach(p -> out.add("[packet] " + p));
		SimpleChannel.delivered.clear();
		SimpleCriterionTrigger.met.forEach(t -> out.add("[trigger] " + t));
		SimpleCriterionTrigger.met.clear();
		for (Level shown : List.of(level, clientLevel)) {
			shown.sounds.forEach(s -> out.add("[sound] " + s));
			shown.particles.forEach(p -> out.add("[particle] " + p));
			shown.sounds.clear();
			shown.particles.clear();
		}
		return out;
	}

	static class UsageException extends RuntimeException {
		UsageException(String message) { super(message); }
	}

	static ResourceLocation id(String[] args, int index, String usage) {
		if (args.length <= index) throw new UsageException("usage: " + usage);
		ResourceLocation id = ResourceLocation.m_135820_(args[index]);
		if (id == null) throw new UsageException("not an id: " + args[index]);
		return id;
	}

	/** Hands on the tag written as text NBT from args[from] on, when there is one. */
	static void tag(String[] args, int from, Consumer<CompoundTag> apply) {
		if (args.length <= from) return;
		try {
			apply.accept(TagParser.m_129359_(String.join(" ", Arrays.copyOfRange(args, from, args.length))));
		} catch (RuntimeException e) {
			throw new UsageException("not a tag: " + e.getMessage());
		}
	}

	static int number(String[] args, int index, int fallback) {
		if (args.length <= index) return fallback;
		try {
			return Integer.parseInt(args[index]);
		} catch (NumberFormatException e) {
			throw new UsageException("not a number: " + args[index]);
		}
	}

	static Item item(ResourceLocation id) {
		if (!BuiltInRegistries.f_257033_.m_7804_(id)) throw new UsageException("unknown item: " + id);
		return BuiltInRegistries.f_257033_.m_7745_(id);
	}

	/** The stack may carry a tag written as text NBT, e.g. give tombstone:decorative_grave_simple {engraved_name:"Dev"}. */
	private void give(String[] args, List<String> out) {
		int tagAt = args.length > 1 && args[1].startsWith("{") ? 1 : 2;
		ItemStack stack = new ItemStack(item(id(args, 0, "give <item id> [count] [{tag}]")), tagAt == 1 ? 1 : number(args, 1, 1));
		tag(args, tagAt, stack::m_41751_);
		String given = stack.toString();
		boolean all = player.m_150109_().m_36054_(stack);
		out.add("gave " + given + (all ? "" : ", " + stack.m_41613_() + " did not fit"));
	}

	private void inv(List<String> out) {
		var inventory = player.m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++) {
			ItemStack stack = inventory.m_8020_(i);
			if (!stack.m_41619_()) out.add("slot " + i + ": " + stack + (i == inventory.f_35977_ ? " (held)" : ""));
		}
		if (out.isEmpty()) out.add("inventory empty");
	}

	private void hold(String[] args, List<String> out) {
		int slot = number(args, 0, -1);
		if (slot < 0 || slot > 8) throw new UsageException("usage: hold <hotbar slot 0-8>");
		player.m_150109_().f_35977_ = slot;
		out.add("holding " + player.m_21205_());
	}

	private void tooltip(List<String> out) {
		ItemStack stack = player.m_21205_();
		if (stack.m_41619_()) throw new UsageException("nothing held");
		List<Component> lines = stack.m_41651_(player, TooltipFlag.f_256752_);
		out.add("name: " + lines.get(0));
		out.add("description: " + stack.m_41720_().m_41466_());
		lines.subList(1, lines.size()).forEach(l -> out.add("line: " + l));
	}

	private void tab(String[] args, List<String> out) {
		ResourceLocation id = id(args, 0, "tab <tab id>");
		CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(id);
		if (tab == null) throw new UsageException("unknown tab: " + id);
		out.add("title: " + tab.m_40786_());
		out.add("icon: " + tab.m_40787_());
		if (!tab.tabsBefore.isEmpty()) out.add("after: " + tab.tabsBefore.stream().map(ResourceLocation::toString).collect(Collectors.joining(", ")));
		var parameters = new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.ALL, true);
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, id);
		List<ItemStack> contents = tab.buildContents(parameters, output -> loader.postModBus(new BuildCreativeModeTabContentsEvent(tab, key, parameters, output)));
		for (int i = 0; i < contents.size(); i++) out.add((i + 1) + ". " + contents.get(i).m_41720_());
	}
}
