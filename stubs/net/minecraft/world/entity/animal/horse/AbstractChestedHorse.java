// Stand-in for the game's horse that can carry a chest.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class AbstractChestedHorse extends AbstractHorse {
	private boolean chest;

	protected AbstractChestedHorse(EntityType<? extends AbstractChestedHorse> type, Level level) { super(type, level); }

	public void m_30504_(boolean chest) { this.chest = chest; }
}
