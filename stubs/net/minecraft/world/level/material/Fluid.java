// Stand-in for the game's fluid: its name, and whether it puts out fire.
package net.minecraft.world.level.material;

public class Fluid {
	private final String name;
	final boolean extinguishes;
	private final FluidState defaultState = new FluidState(this);

	public Fluid(String name, boolean extinguishes) {
		this.name = name;
		this.extinguishes = extinguishes;
	}

	public FluidState m_76145_() { return defaultState; }
	@Override public String toString() { return name; }
}
