// Stand-in for the game's registry: ids to objects, in registration order.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();
	public final Map<TagKey<T>, Set<T>> tags = new LinkedHashMap<>();
	/** For registries a data pack fills: makes a missing entry from its data file, or gives null. */
	public Function<ResourceLocation, T> dataLoader;

	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public ResourceLocation m_7981_(T value) { return ids.get(value); }
	/**
	 * Unknown ids give null here, even for blocks and items, whose game registries give a default
	 * entry.
	 */
	public T m_7745_(ResourceLocation id) { return byId.get(id); }
	public boolean m_7804_(ResourceLocation id) { return byId.containsKey(id); }
	public Optional<ResourceKey<T>> m_7854_(T value) {
		return Optional.ofNullable(ids.get(value)).map(id -> ResourceKey.m_135785_(key, id));
	}
	/**
	 * A missing entry gives a holder with a null value, where the game throws.
	 */
	public Holder<T> m_255043_(ResourceKey<T> key) {
		T value = byId.get(key.m_135782_());
		if (value == null && dataLoader != null && (value = dataLoader.apply(key.m_135782_())) != null) m_122965_(this, key.m_135782_(), value);
		return new Holder.Direct<>(value, key);
	}

	/** Tag contents, as the game's data packs would bind them. */
	public Set<T> tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()); }
	public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
		return tags.containsKey(tag) ? Optional.of(named(tag)) : Optional.empty();
	}
	public Iterable<Holder<T>> m_206058_(TagKey<T> tag) { return named(tag); }
	private HolderSet.Named<T> named(TagKey<T> tag) {
		return new HolderSet.Named<>(tag, tags.getOrDefault(tag, Set.of()).stream()
				.map(v -> (Holder<T>) new Holder.Direct<>(v, m_7854_(v).orElse(null))).toList());
	}
	public boolean isIn(TagKey<T> tag, T value) { return tags.containsKey(tag) && tags.get(tag).contains(value); }

	@Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
