// Stand-in for the game's animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

	/**
	 * Ignores love mode, unlike the game.
	 */
	public boolean m_7848_(Animal other) { return other != this && other.getClass() == getClass(); }
}
