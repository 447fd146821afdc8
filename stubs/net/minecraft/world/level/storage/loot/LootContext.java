// Stand-in for the game's loot context: the type a delayed loot is handed.
package net.minecraft.world.level.storage.loot;

public class LootContext {}
