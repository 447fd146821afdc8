// Stand-in for the game's cat: a tamable animal, the mod's default familiar.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Cat extends TamableAnimal {
	public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }
}
