// Stand-in for the game's registry: ids to objects, in registration order.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> m_123023_() { return key; }

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public ResourceLocation m_7981_(T value) { return ids.get(value); }
    public T m_7745_(ResourceLocation id) { return byId.get(id); }
    public boolean m_7804_(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> m_6566_() { return byId.keySet(); }
    public Optional<ResourceKey<T>> m_7854_(T value) {
        return Optional.ofNullable(ids.get(value)).map(id -> ResourceKey.m_135785_(key, id));
    }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
