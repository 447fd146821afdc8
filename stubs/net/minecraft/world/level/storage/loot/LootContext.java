// Stand-in for the game's loot context: the level the loot is rolled in.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.*;
import net.minecraft.util.*;

public class LootContext {
	private final ServerLevel level;
	private final RandomSource random;

	public LootContext(ServerLevel level, RandomSource random) {
		this.level = level;
		this.random = random;
	}

}
