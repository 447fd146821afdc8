// Stand-in for the loader's event that lets mods attach capability providers to a new object.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
	private final T obj;
	private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();
	private final List<Runnable> listeners = new ArrayList<>();

	public AttachCapabilitiesEvent(Class<T> type, T obj) {
		super(type);
		this.obj = obj;
	}

	public T getObject() { return obj; }

	public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
		// A repeated key here replaces the earlier provider, while the loader throws.
		caps.put(key, cap);
	}

	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() { return caps; }
	public List<Runnable> getListeners() { return listeners; }
}
