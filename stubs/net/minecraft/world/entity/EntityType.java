// Stand-in for the game's entity type: a factory, a category and a size, built by its Builder.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
import net.minecraftforge.network.*;
import org.jetbrains.annotations.*;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> f_20465_ = make("lightning_bolt", LightningBolt::new, MobCategory.MISC);
	public static final EntityType<Cat> CAT = make("cat", Cat::new, MobCategory.CREATURE);
	public static final EntityType<Fox> FOX = make("fox", Fox::new, MobCategory.CREATURE);
	public static final EntityType<Zombie> ZOMBIE = make("zombie", Zombie::new, MobCategory.MONSTER);
	public static final EntityType<TraderLlama> f_20488_ = make("trader_llama", TraderLlama::new, MobCategory.CREATURE);
	public static final EntityType<Villager> f_20492_ = make("villager", Villager::new, MobCategory.MISC);
	public static final EntityType<ZombieVillager> f_20530_ = make("zombie_villager", ZombieVillager::new, MobCategory.MONSTER);
	/**
	 * No factory here, so create gives null and the type cannot be summoned, while the game builds
	 * item entities from saved data and commands.
	 */
	public static final EntityType<ItemEntity> ITEM = make("item", null, MobCategory.MISC);
	public static final EntityType<FishingHook> FISHING_BOBBER = make("fishing_bobber", null, MobCategory.MISC);
	public static final EntityType<Player> PLAYER = make("player", null, MobCategory.MISC);
	public static final EntityType<Horse> HORSE = make("horse", Horse::new, MobCategory.CREATURE);
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;
	private final boolean canSummon;

	public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean canSummon) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
		this.canSummon = canSummon;
	}

	/**
	 * Every type made here gets a 0.6 by 1.8 box, whereas the game sizes each type on its own, a
	 * cat for one being much lower.
	 */
	private static <T extends Entity> EntityType<T> make(String id, EntityFactory<T> factory, MobCategory category) {
		return Registry.m_122965_(BuiltInRegistries.f_256780_, new ResourceLocation(id), new EntityType<>(factory, category, EntityDimensions.m_20395_(0.6F, 1.8F), factory != null));
	}

	/** Makes the entity a saved tag names by its "id" and loads the rest into it. */
	public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
		ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_("id"));
		EntityType<?> type = id == null ? null : BuiltInRegistries.f_256780_.m_7745_(id);
		Entity entity = type == null ? null : type.m_20615_(level);
		if (entity != null) entity.m_20258_(tag);
		return Optional.ofNullable(entity);
	}

	@Nullable public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
	public EntityDimensions m_20680_() { return dimensions; }
	public boolean m_20654_() { return canSummon; }
	public boolean m_204039_(TagKey<EntityType<?>> tag) { return BuiltInRegistries.f_256780_.isIn(tag, this); }

	@Override public String toString() {
		Object id = BuiltInRegistries.f_256780_.m_7981_(this);
		return id == null ? "EntityType{unregistered}" : id.toString();
	}

	/** The type parameter is raw so that a constructor reference infers T, as the game's compiler accepts. */
	@SuppressWarnings("rawtypes")
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
		private boolean canSummon = true;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

		public Builder<T> m_20699_(float width, float height) { dimensions = EntityDimensions.m_20395_(width, height); return this; }
		public Builder<T> m_20719_() { return this; }
		public Builder<T> m_20702_(int range) { return this; }
		public Builder<T> m_20717_(int interval) { return this; }
		/**
		 * The client factory is dropped; Forge's builder keeps it for spawning on the client.
		 */
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) { return this; }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, dimensions, canSummon); }
	}
}
