// Stand-in for the loader's tooltip factory table, filled by the tooltip factory registration event.
package net.minecraftforge.client.gui;

import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.client.gui.screens.inventory.tooltip.*;
import net.minecraft.world.inventory.tooltip.*;

public final class ClientTooltipComponentManager {
	public static final Map<Class<? extends TooltipComponent>, Function<TooltipComponent, ClientTooltipComponent>> FACTORIES = new HashMap<>();

	@Nullable
	public static ClientTooltipComponent createClientTooltipComponent(TooltipComponent component) {
		Function<TooltipComponent, ClientTooltipComponent> factory = FACTORIES.get(component.getClass());
		return factory == null ? null : factory.apply(component);
	}
}
