// Stand-in for the game's effect that acts at once.
package net.minecraft.world.effect;

public class InstantenousMobEffect extends MobEffect {
	public InstantenousMobEffect(MobEffectCategory category, int color) { super(category, color); }

	@Override public boolean m_8093_() { return true; }
}
