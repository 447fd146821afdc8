// Stand-in for the game's helper that drops stacks into the world.
package net.minecraft.world;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Containers {
	public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
		level.m_7967_(new ItemEntity(level, x + 0.5, y + 0.5, z + 0.5, stack));
	}
}
