// Stand-in for the game's tamable animal: an owner id.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.*;

public abstract class TamableAnimal extends Animal {
	@Nullable private UUID ownerId;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	@Nullable public UUID m_21805_() { return ownerId; }
	/**
	 * Tameness here just means having an owner id.
	 */
	public boolean m_21824_() { return ownerId != null; }
	public void m_21828_(Player player) { ownerId = player.m_20148_(); }
}
