// Stand-in for the game's horse base: tamed state and owner.
package net.minecraft.world.entity.animal.horse;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.*;

public abstract class AbstractHorse extends Animal {
	@Nullable private UUID ownerId;

	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

	@Nullable public UUID m_21805_() { return ownerId; }
	public void m_30586_(@Nullable UUID id) { ownerId = id; }
	/**
	 * Only sets the owner id; the game also marks it tamed.
	 */
	public boolean m_30637_(Player player) {
		m_30586_(player.m_20148_());
		return true;
	}
}
