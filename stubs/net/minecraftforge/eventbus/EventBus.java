// Stand-in for the loader's event bus: listeners by priority, @SubscribeEvent methods found by reflection.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call) {}

	private final List<Listener> listeners = new ArrayList<>();

	/** A listener given without its type takes the events its lambda accepts: one that fails its cast is passed over. */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		// The catch also swallows any ClassCastException thrown from inside the listener's own
		// body, which Forge's bus would let propagate.
		add(new Listener(EventPriority.NORMAL, false, null, event -> {
			try {
				((Consumer<Event>) listener).accept(event);
			} catch (ClassCastException ignored) {
			}
		}));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> listener) {
		add(new Listener(priority, receiveCanceled, type, e -> listener.accept((T) e)));
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
			Object owner = isClass ? null : target;
			Class<?> genericFilter = genericArgument(method.getGenericParameterTypes()[0]);
			add(new Listener(subscribe.priority(), subscribe.receiveCanceled(), method.getParameterTypes()[0], event -> {
				if (genericFilter != null && event instanceof GenericEvent<?> g && g.getGenericType() != genericFilter) return;
				try {
					method.invoke(owner, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException r) throw r;
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}));
		}
	}

	/** For a listener of a generic event, the class its type argument names; the loader calls it only for that type. */
	private static Class<?> genericArgument(Type parameter) {
		if (!(parameter instanceof ParameterizedType p) || !GenericEvent.class.isAssignableFrom((Class<?>) p.getRawType())) return null;
		Type argument = p.getActualTypeArguments()[0];
		if (argument instanceof ParameterizedType a) return (Class<?>) a.getRawType();
		return argument instanceof Class<?> c ? c : null;
	}

	private void add(Listener listener) {
		listeners.add(listener);
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : List.copyOf(listeners)) {
			if (listener.type != null && !listener.type.isInstance(event)) continue;
			if (event.isCanceled() && !listener.receiveCanceled) continue;
			listener.call.accept(event);
		}
		return event.isCanceled();
	}
}
