// Stand-in for the game's damage source factory of a level.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class DamageSources {
	public static final DamageType MOB_ATTACK = new DamageType("mob", 0.1F);
	public static final DamageType HOT_FLOOR = new DamageType("hotFloor", 0.1F);

	/**
	 * A new source per call, where the game reuses one cached source.
	 */
	public DamageSource m_269047_() { return new DamageSource(Holder.m_205709_(HOT_FLOOR)); }
	public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(Holder.m_205709_(MOB_ATTACK), mob); }
	public DamageSource m_269075_(LivingEntity player) { return new DamageSource(Holder.m_205709_(new DamageType("player", 0.1F)), player); }
	public DamageSource m_269425_() { return new DamageSource(Holder.m_205709_(new DamageType("magic", 0F))); }
	public DamageSource m_269264_() { return new DamageSource(Holder.m_205709_(new DamageType("generic", 0F))); }
}
