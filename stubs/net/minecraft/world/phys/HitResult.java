// Stand-in for the game's hit result: where something was hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

public abstract class HitResult {
	protected final Vec3 f_82445_;

	protected HitResult(Vec3 location) { this.f_82445_ = location; }

	public double m_82448_(Entity entity) {
		double dx = f_82445_.f_82479_ - entity.m_20185_(), dy = f_82445_.f_82480_ - entity.m_20186_(), dz = f_82445_.f_82481_ - entity.m_20189_();
		return dx * dx + dy * dy + dz * dz;
	}
}
