// Stand-in for the loader's teleport events; cancelled, the entity stays where it is.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class EntityTeleportEvent extends EntityEvent {
	public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) {
		super(entity);
	}

	@Cancelable
	public static class TeleportCommand extends EntityTeleportEvent {
		public TeleportCommand(Entity entity, double targetX, double targetY, double targetZ) { super(entity, targetX, targetY, targetZ); }
	}
}
