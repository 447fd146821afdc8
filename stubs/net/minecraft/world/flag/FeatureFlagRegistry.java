// Stand-in for the game's feature flag registry.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
	public FeatureFlagSet m_247355_() { return FeatureFlagSet.ALL; }
}
