// Stand-in for the game's local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
	public DifficultyInstance(Difficulty base) {}
}
