// Stand-in for the game's effect that acts at once: a beneficial one heals the living and hurts the undead, a harmful one the reverse.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class InstantenousMobEffect extends MobEffect {
	public InstantenousMobEffect(MobEffectCategory category, int color) { super(category, color); }

	@Override public boolean m_8093_() { return true; }
	@Override public boolean m_6584_(int duration, int amplifier) { return duration >= 1; }
	@Override public void m_6742_(LivingEntity entity, int amplifier) {
		if (m_19486_() != entity.m_21222_()) entity.m_5634_(4 << amplifier);
		else entity.m_6469_(entity.m_269291_().m_269425_(), 6 << amplifier);
	}
}
