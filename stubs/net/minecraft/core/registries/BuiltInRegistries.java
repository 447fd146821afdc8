// Stand-in for the game's built-in registries, one per registry key.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BuiltInRegistries {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
	/**
	 * Empty until code registers into it, unlike the game's, which holds the vanilla entries.
	 */
	public static final Registry<Block> f_256975_ = make(Registries.f_256747_);
	public static final Registry<Item> f_257033_ = make(Registries.f_256913_);
	public static final Registry<CreativeModeTab> f_279662_ = make(Registries.f_279569_);
	public static final Registry<EntityType<?>> f_256780_ = make(Registries.f_256939_);
	public static final Registry<MobEffect> f_256974_ = make(Registries.f_256929_);
	public static final Registry<Enchantment> f_256876_ = make(Registries.f_256762_);
	public static final Registry<Potion> f_256980_ = make(Registries.f_256973_);
	public static final Registry<SoundEvent> f_256894_ = make(Registries.f_256840_);
	public static final Registry<BlockEntityType<?>> f_257049_ = make(Registries.f_256922_);

	private static <T> Registry<T> make(ResourceKey<Registry<T>> key) {
		Registry<T> registry = new Registry<>(key);
		ALL.put(key, registry);
		return registry;
	}

	/** The registry behind a key; made empty on first use for keys this stand-in does not list. */
	@SuppressWarnings("unchecked")
	public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>((ResourceKey<Registry<T>>) k));
	}

	public static Iterable<Registry<?>> all() { return ALL.values(); }
}
