// Stand-in for the loader's registry views over the built-in registries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class ForgeRegistries {
	/**
	 * Only some registries have views here, while Keys also names potions, sounds and block entity
	 * types, which the loader also gives views for.
	 */
	public static final IForgeRegistry<Block> BLOCKS = view(Registries.f_256747_);
	public static final IForgeRegistry<Item> ITEMS = view(Registries.f_256913_);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = view(Registries.f_256929_);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = view(Registries.f_256939_);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = view(Registries.f_256762_);

	/** The registry keys under the loader's names. */
	public static final class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = Registries.f_256747_;
		public static final ResourceKey<Registry<Item>> ITEMS = Registries.f_256913_;
		public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = Registries.f_256929_;
		public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = Registries.f_256939_;
		public static final ResourceKey<Registry<Enchantment>> ENCHANTMENTS = Registries.f_256762_;
		public static final ResourceKey<Registry<Potion>> POTIONS = Registries.f_256973_;
		public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = Registries.f_256840_;
		public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = Registries.f_256922_;
	}

	public static <T> IForgeRegistry<T> view(ResourceKey<Registry<T>> key) {
		return new IForgeRegistry<>() {
			private Registry<T> registry() { return BuiltInRegistries.of(key); }
			@Override public T getValue(ResourceLocation id) { return registry().m_7745_(id); }
			@Override public ResourceLocation getKey(T value) { return registry().m_7981_(value); }
			@Override public Collection<T> getValues() {
				Collection<T> values = new ArrayList<>();
				registry().forEach(values::add);
				return values;
			}
			@Override public Set<Map.Entry<ResourceKey<T>, T>> getEntries() {
				Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();
				registry().forEach(value -> entries.put(ResourceKey.m_135785_(key, registry().m_7981_(value)), value));
				return entries.entrySet();
			}
			@Override public Iterator<T> iterator() { return getValues().iterator(); }
		};
	}
}
