// Stand-in for the loader's registry view.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

/**
 * This stub has fewer methods than the loader's interface, which also has containsKey.
 */
public interface IForgeRegistry<T> extends Iterable<T> {
	T getValue(ResourceLocation id);
	ResourceLocation getKey(T value);
	Collection<T> getValues();
	Set<Map.Entry<ResourceKey<T>, T>> getEntries();
}
