// Stand-in for the loader's event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

/**
 * This stub has fewer methods than the loader's bus, which also offers unregister and generic
 * listeners.
 */
public interface IEventBus {
	<T extends Event> void addListener(Consumer<T> listener);
	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener);
	void register(Object target);
	boolean post(Event event);
}
