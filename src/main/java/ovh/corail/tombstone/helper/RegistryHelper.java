/*
 * Converts between Forge registry entries and their ResourceLocation names for enchantments, mob
 * effects, blocks, items and entity types, and picks a random filtered entry from any registry.
 * The getRegistryName methods may return null. Each getRegistryString turns a missing name into an
 * empty string, so callers always get a non-null string.
 */
package ovh.corail.tombstone.helper;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.jetbrains.annotations.Nullable;

public class RegistryHelper {
	// enchantment
	@Nullable
	public static ResourceLocation getRegistryName(Enchantment enchantment) {
		return ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
	}

	@Nullable
	public static Enchantment getEnchantment(ResourceLocation rl) {
		return ForgeRegistries.ENCHANTMENTS.getValue(rl);
	}

	public static String getRegistryString(Enchantment enchantment) {
		// An unnamed enchantment maps to "". The same pattern is used for effects, blocks, items
		// and entity types below.
		return Optional.ofNullable(getRegistryName(enchantment)).map(ResourceLocation::toString).orElse("");
	}

	// effect
	@Nullable
	public static ResourceLocation getRegistryName(MobEffect effect) {
		return ForgeRegistries.MOB_EFFECTS.getKey(effect);
	}

	@Nullable
	public static MobEffect getEffect(ResourceLocation rl) {
		return ForgeRegistries.MOB_EFFECTS.getValue(rl);
	}

	public static String getRegistryString(MobEffect effect) {
		return Optional.ofNullable(getRegistryName(effect)).map(ResourceLocation::toString).orElse("");
	}

	// block
	@Nullable
	public static ResourceLocation getRegistryName(Block block) {
		return ForgeRegistries.BLOCKS.getKey(block);
	}

	@Nullable
	public static Block getBlock(ResourceLocation rl) {
		return ForgeRegistries.BLOCKS.getValue(rl);
	}

	public static String getRegistryString(Block block) {
		return Optional.ofNullable(getRegistryName(block)).map(ResourceLocation::toString).orElse("");
	}

	// item
	@Nullable
	public static ResourceLocation getRegistryName(Item item) {
		return ForgeRegistries.ITEMS.getKey(item);
	}

	@Nullable
	public static Item getItem(ResourceLocation rl) {
		return ForgeRegistries.ITEMS.getValue(rl);
	}

	public static String getRegistryString(Item item) {
		return Optional.ofNullable(getRegistryName(item)).map(ResourceLocation::toString).orElse("");
	}

	public static boolean isValid(Item item, Predicate<ResourceLocation> rlPredicate) {
		// Returns false when the item has no registry name, so the predicate is never given null.
		return Optional.ofNullable(getRegistryName(item)).map(rlPredicate::test).orElse(false);
	}

	// entity
	@Nullable
	public static ResourceLocation getRegistryName(EntityType<?> entityType) {
		return ForgeRegistries.ENTITY_TYPES.getKey(entityType);
	}

	@Nullable
	public static EntityType<?> getEntity(ResourceLocation rl) {
		return ForgeRegistries.ENTITY_TYPES.getValue(rl);
	}

	public static String getRegistryString(@Nullable Entity entity) {
		// A null entity, or one whose type has no name, yields "" through the EntityType overload.
		return Optional.ofNullable(entity).map(Entity::m_6095_).map(RegistryHelper::getRegistryString).orElse("");
	}

	public static String getRegistryString(EntityType<?> entityType) {
		return Optional.ofNullable(getRegistryName(entityType)).map(ResourceLocation::toString).orElse("");
	}

	// random
	public static <T> Optional<T> findRandom(IForgeRegistry<T> registry, Predicate<T> predicate) {
		// Filters every value in the registry with the predicate on each call, collects the
		// matches into a list and lets Helper.getRandomInList choose from it.
		return Helper.getRandomInList(registry.getValues().stream().filter(predicate).collect(Collectors.toList()));
	}
}
