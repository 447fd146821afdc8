// Stand-in for the game's path navigation: no paths are walked here, a move request is only accepted.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;

public class PathNavigation {
	private final Mob mob;

	public PathNavigation(Mob mob) { this.mob = mob; }

	public boolean m_26571_() { return true; }
	public boolean m_26519_(double x, double y, double z, double speed) { return true; }
	public boolean m_5624_(Entity target, double speed) { return true; }
	public void m_26573_() {}
}
