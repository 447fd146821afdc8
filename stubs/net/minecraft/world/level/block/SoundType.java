// Stand-in for the game's block sound set.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F);

	public SoundType(float volume, float pitch) {}
}
