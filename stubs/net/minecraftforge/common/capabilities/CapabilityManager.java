// Stand-in for the loader's capability manager: one capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.*;
import java.util.concurrent.*;

public final class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) { return (Capability<T>) get(token.getType()); }

	static Capability<?> get(String name) { return CAPABILITIES.computeIfAbsent(name, Capability::new); }
}
