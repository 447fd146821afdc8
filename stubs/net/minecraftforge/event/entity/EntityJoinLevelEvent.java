// Stand-in for the loader's event posted when an entity is added to a level.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;

public class EntityJoinLevelEvent extends EntityEvent {
	public EntityJoinLevelEvent(Entity entity) { super(entity); }
}
