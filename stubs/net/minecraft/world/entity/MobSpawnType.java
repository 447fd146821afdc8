// Stand-in for the game's spawn reasons.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWNER, STRUCTURE, BREEDING, MOB_SUMMONED, JOCKEY, EVENT, CONVERSION,
	TRIGGERED, BUCKET, SPAWN_EGG, COMMAND, DISPENSER, PATROL
}
