// Stand-in for the loader's mod-bus event that registers tooltip image factories.
package net.minecraftforge.client.event;

import java.util.function.*;
import net.minecraft.client.gui.screens.inventory.tooltip.*;
import net.minecraft.world.inventory.tooltip.*;
import net.minecraftforge.client.gui.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterClientTooltipComponentFactoriesEvent extends Event {
	@SuppressWarnings("unchecked")
	public <T extends TooltipComponent> void register(Class<T> type, Function<? super T, ? extends ClientTooltipComponent> factory) {
		// A repeated type silently replaces its factory here; the loader's event throws instead.
		ClientTooltipComponentManager.FACTORIES.put(type, data -> factory.apply((T) data));
	}
}
