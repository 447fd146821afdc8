// Stand-in for the loader's registry views over the built-in registries.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = view(Registries.f_256747_);
    public static final IForgeRegistry<Item> ITEMS = view(Registries.f_256913_);

    public static <T> IForgeRegistry<T> view(ResourceKey<Registry<T>> key) {
        return new IForgeRegistry<>() {
            private Registry<T> registry() { return BuiltInRegistries.of(key); }
            @Override public ResourceKey<Registry<T>> getRegistryKey() { return key; }
            @Override public T getValue(ResourceLocation id) { return registry().m_7745_(id); }
            @Override public ResourceLocation getKey(T value) { return registry().m_7981_(value); }
            @Override public boolean containsKey(ResourceLocation id) { return registry().m_7804_(id); }
            @Override public Collection<T> getValues() {
                Collection<T> values = new ArrayList<>();
                registry().forEach(values::add);
                return values;
            }
            @Override public Iterator<T> iterator() { return getValues().iterator(); }
        };
    }
}
