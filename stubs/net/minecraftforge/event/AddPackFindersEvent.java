// Stand-in for the loader's event asking mods for pack finders of one pack type.
package net.minecraftforge.event;

import java.util.function.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraftforge.eventbus.api.*;

public class AddPackFindersEvent extends Event {
	private final PackType packType;
	private final Consumer<RepositorySource> sources;

	public AddPackFindersEvent(PackType packType, Consumer<RepositorySource> sources) {
		this.packType = packType;
		this.sources = sources;
	}

	public PackType getPackType() { return packType; }
	public void addRepositorySource(RepositorySource source) { sources.accept(source); }
}
