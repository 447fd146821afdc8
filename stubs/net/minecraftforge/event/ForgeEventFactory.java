// Stand-in for the loader's event factory: posts the event on the game bus and hands back the outcome.
package net.minecraftforge.event;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public class ForgeEventFactory {
	/** The stack left after an item has been used up; no listener changes it here. */
	public static ItemStack onItemUseFinish(LivingEntity entity, ItemStack item, int duration, ItemStack result) { return result; }

	public static EntityTeleportEvent.TeleportCommand onEntityTeleportCommand(Entity entity, double targetX, double targetY, double targetZ) {
		EntityTeleportEvent.TeleportCommand event = new EntityTeleportEvent.TeleportCommand(entity, targetX, targetY, targetZ);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}
}
