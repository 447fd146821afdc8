// Stand-in for the game's interaction results.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean m_19080_() { return this == SUCCESS || this == CONSUME; }
}
