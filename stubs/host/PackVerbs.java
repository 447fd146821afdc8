// Stand-in for the game's resource handling around the mods: the console's datagen and packs verbs.
package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;

class PackVerbs {
	private final Host host;

	private PackVerbs(Host host) { this.host = host; }

	static void register(Host host) {
		PackVerbs verbs = new PackVerbs(host);
		host.verb("datagen", verbs::datagen);
		host.verb("packs", verbs::packs);
	}

	/** Runs data generation into a folder, as the game's data run does with --client and --server. */
	private void datagen(String[] args, List<String> out) {
		if (args.length == 0) throw new Host.UsageException("usage: datagen <folder> [client] [server]");
		boolean client = false, server = false;
		for (String option : List.of(args).subList(1, args.length)) {
			if (option.equals("client")) client = true;
			else if (option.equals("server")) server = true;
			else throw new Host.UsageException("unknown datagen option: " + option + " (client or server)");
		}
		DataGenerator generator;
		try {
			generator = host.loader.gatherData(Path.of(args[0]), client, server);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		out.add("wrote " + generator.written.values().stream().mapToInt(List::size).sum() + " files under " + args[0]);
		generator.written.forEach((provider, files) -> out.add(provider + ": " + files.size() + " files"));
	}

	/** The packs the mods offer for client resources (or server data), one line each. */
	private void packs(String[] args, List<String> out) {
		if (args.length > 0 && !args[0].equals("server")) throw new Host.UsageException("usage: packs [server]");
		PackType type = args.length > 0 ? PackType.SERVER_DATA : PackType.CLIENT_RESOURCES;
		List<Pack> packs = host.loader.findPacks(type);
		out.add(packs.size() + " packs for " + type.name().toLowerCase().replace('_', ' '));
		for (Pack pack : packs) {
			out.add(pack.id() + ": " + pack.title().getString() + " (" + (pack.required() ? "required, " : "") + pack.position().name().toLowerCase()
					+ ", " + pack.source().name() + ") " + pack.description().getString());
		}
	}
}
