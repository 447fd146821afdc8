// Stand-in for the game's enabled feature set.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
	public static final FeatureFlagSet ALL = new FeatureFlagSet();
}
