// Stand-in for the game's fox: the ids it trusts.
package net.minecraft.world.entity.animal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.*;

public class Fox extends Animal {
	private final List<UUID> trusted = new ArrayList<>();

	public Fox(EntityType<? extends Fox> type, Level level) { super(type, level); }

	public void m_28515_(@Nullable UUID id) { if (id != null) trusted.add(id); }
}
