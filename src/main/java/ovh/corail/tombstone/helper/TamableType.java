/*
 * Sorts entity types into four taming strategies, each bundling a match test, a taming action, an
 * owner lookup and a capture hook. init scans the Forge entity registry once, builds a map from
 * type id to the first matching strategy, and builds a set of summonable mob types. Every lookup
 * goes through that map, so lookups return null or false until init has run. clear empties both
 * collections so the next init can rebuild them. The random pickers fall back to the cat id when
 * their collection is empty.
 */
package ovh.corail.tombstone.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.horse.AbstractChestedHorse;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.capability.FriendlyAnimalProvider;
import ovh.corail.tombstone.capability.ServantEntityProvider;
import ovh.corail.tombstone.registry.ModTags;

/**
 * Declaration order matters: init assigns each type the first constant whose predicate matches, so
 * an entity matching several constants gets the earliest one.
 */
public enum TamableType {
	TAMABLE(e -> e instanceof TamableAnimal, (p, e) -> ((TamableAnimal) e).m_21828_(p), e -> ((TamableAnimal) e).m_21805_(), (e, t) -> {}),
	/**
	 * One specific entity type is excluded from this match; on capture, chested horses get a
	 * setter called with false.
	 */
	HORSE(e -> e instanceof AbstractHorse && e.m_6095_() != EntityType.f_20488_, (p, e) -> ((AbstractHorse) e).m_30637_(p), e -> ((AbstractHorse) e).m_21805_(), (e, t) -> {
		if (e instanceof AbstractChestedHorse) {
			((AbstractChestedHorse) e).m_30504_(false);
		}
	}),
	FRIENDLY_ANIMAL(e -> e instanceof Fox,
			(p, e) -> e.getCapability(FriendlyAnimalProvider.FRIENDLY_ANIMAL_CAPABILITY).ifPresent(h -> {
				// The same owner id is written both to the fox and to the capability; ownerId
				// later reads it back through EntityHelper.
				UUID ownerId = p.m_36316_().getId();
				((Fox) e).m_28515_(ownerId); // owner
				h.setOwnerId(ownerId); // this
				h.setAI((PathfinderMob) e); // goals
			}), e -> EntityHelper.getFriendlyOwnerId(e).orElse(null), (e, t) -> {
		// On capture every equipment slot is overwritten with the same ItemStack constant.
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			e.m_8061_(slot, ItemStack.f_41583_);
		}
	}),
	/**
	 * Unlike foxes, the owner is stored only in the capability; setAI casts to PathfinderMob, so
	 * the entity must be one.
	 */
	UNDEAD(PrayerHelper::isValidUndead, (p, e) -> e.getCapability(ServantEntityProvider.SERVANT_ENTITY_CAPABILITY).ifPresent(h -> {
		h.setOwnerId(p.m_36316_().getId());
		h.setAI((PathfinderMob) e);
	}), e -> EntityHelper.getServantOwnerId(e).orElse(null), (e, t) -> {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			e.m_8061_(slot, ItemStack.f_41583_);
		}
	});

	final Predicate<Entity> predic;
	final BiConsumer<Player, Entity> tame;
	final Function<Entity, UUID> ownerId;
	final BiConsumer<Entity, CompoundTag> onCapture;

	/**
	 * Filled only by init and read by every getType lookup.
	 */
	static final Map<ResourceLocation, TamableType> TAMABLE_TYPE = new ConcurrentHashMap<>();
	static final Set<ResourceLocation> SUMMONABLE_TYPE = ConcurrentHashMap.newKeySet();
	/**
	 * Fallback id returned by both random pickers when their collection is empty.
	 */
	static final ResourceLocation DEFAULT_TAMABLE = new ResourceLocation("minecraft", "cat");

	TamableType(Predicate<Entity> predic, BiConsumer<Player, Entity> tame, Function<Entity, UUID> ownerId, BiConsumer<Entity, CompoundTag> onCapture) {
		this.predic = predic;
		this.tame = tame;
		this.ownerId = ownerId;
		this.onCapture = onCapture;
	}

	public static void init(Level level) {
		// Runs only when both collections are empty; any leftover content blocks a rebuild until
		// clear is called.
		if (!TAMABLE_TYPE.isEmpty() || !SUMMONABLE_TYPE.isEmpty()) {
			return;
		}
		//noinspection OverlyBroadCatchBlock
		for (Map.Entry<ResourceKey<EntityType<?>>, EntityType<?>> entry : ForgeRegistries.ENTITY_TYPES.getEntries()) {
			// Each registered type is instantiated; any Throwable is swallowed so one failing type
			// does not stop the scan.
			try {
				Entity entity = entry.getValue().m_20615_(level);
				// Types that yield no entity, or that carry the unhandled tag, get neither a
				// strategy nor summonable status.
				if (entity != null && !entity.m_6095_().m_204039_(ModTags.EntityTypes.UNHANDLED_TAMABLE)) {
					ResourceLocation registryRL = entry.getKey().m_135782_();
					Arrays.stream(TamableType.values()).filter(t -> t.predic.test(entity)).findFirst().ifPresent(tamable -> TAMABLE_TYPE.put(registryRL, tamable));
					// Summonable status is independent of the tamable match: it needs the type
					// flag and a Mob instance.
					if (entry.getValue().m_20654_() && entity instanceof Mob) {
						SUMMONABLE_TYPE.add(registryRL);
					}
				}
			} catch (Throwable ignored) {
			}
		}
	}

	public static void clear() {
		TAMABLE_TYPE.clear();
		SUMMONABLE_TYPE.clear();
	}

	public boolean is(@Nullable Entity entity) {
		// Returns false for a null entity or a type absent from the map.
		return Optional.ofNullable(entity).map(Entity::m_6095_).map(RegistryHelper::getRegistryName).map(rl -> getType(rl) == this).orElse(false);
	}

	public static void setTamedBy(Player player, Entity entity) {
		// Does nothing when the entity's type is not mapped.
		Optional.ofNullable(getType(entity)).ifPresent(t -> t.tame.accept(player, entity));
	}

	public static boolean isTamedBy(LivingEntity owner, Entity entity) {
		// Returns false when the type is unmapped or the strategy reports a null owner.
		return Optional.ofNullable(getType(entity)).map(t -> t.getOwnerId(entity)).map(id -> id.equals(owner.m_20148_())).orElse(false);
	}

	@Nullable
	public UUID getOwnerId(Entity entity) {
		return ownerId.apply(entity);
	}

	public void onCapture(Entity entity, CompoundTag tag) {
		onCapture.accept(entity, tag);
	}

	public static boolean isTamable(ResourceLocation entityTypeRL) {
		return getType(entityTypeRL) != null;
	}

	@Nullable
	public static TamableType getType(@Nullable Entity entity) {
		return Optional.ofNullable(entity).map(Entity::m_6095_).map(RegistryHelper::getRegistryName).map(TamableType::getType).orElse(null);
	}

	@Nullable
	public static TamableType getType(ResourceLocation entityTypeRL) {
		return TAMABLE_TYPE.get(entityTypeRL);
	}

	public static ResourceLocation getRandomTamableEntityType() {
		// The key set is copied into a list before being passed to the random helper.
		return Helper.getRandomInList(new ArrayList<>(TAMABLE_TYPE.keySet())).orElse(DEFAULT_TAMABLE);
	}

	public static ResourceLocation getRandomSummonableEntityType() {
		return Helper.getRandomInList(SUMMONABLE_TYPE).orElse(DEFAULT_TAMABLE);
	}
}
