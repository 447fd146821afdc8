// Stand-in for the loader's item extension: the loader's item hooks with their plain defaults.
package net.minecraftforge.common.extensions;

import com.google.common.collect.*;
import javax.annotation.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;

public interface IForgeItem {
	private Item self() { return (Item) this; }

	/** -1 means the game's own fuel rules decide. */
	default int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) { return -1; }

	default int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) { return EnchantmentHelper.getTagEnchantmentLevel(enchantment, stack); }
	default int getEnchantmentValue(ItemStack stack) { return self().m_6473_(); }
	default boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.f_44672_.m_7454_(stack.m_41720_()); }
	default boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

	default int getDamage(ItemStack stack) { return stack.m_41783_() == null ? 0 : stack.m_41783_().m_128451_("Damage"); }
	default void setDamage(ItemStack stack, int damage) { stack.m_41784_().m_128405_("Damage", Math.max(0, damage)); }
	default int getMaxDamage(ItemStack stack) { return self().m_41462_(); }
	default boolean isDamageable(ItemStack stack) { return self().m_41465_(); }

	@Nullable default ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) { return null; }
	default boolean canPerformAction(ItemStack stack, ToolAction action) { return false; }
	@Nullable default EquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }
	default InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) { return InteractionResult.PASS; }

	/**
	 * This stub gives an empty map, while the loader gives the item's default modifiers for the
	 * slot.
	 */
	default Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return ImmutableMultimap.of(); }

	/**
	 * Only the item's registry namespace is used here, while the loader also looks inside some
	 * stacks, such as enchanted books, to find the creator.
	 */
	@Nullable default String getCreatorModId(ItemStack stack) {
		ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(self());
		return id == null ? null : id.m_135827_();
	}
}
