/*
 * A head-slot wearable switched on by the allowChristmasHat config entry. While it sits in the
 * HEAD slot, it contributes three fixed attribute modifiers. It accepts head, armor and wearable
 * enchantments at the table, with an enchantability of 20. Every stack from m_7968_ starts tagged
 * soulbound, and the hat is left out of the creative category.
 */
package ovh.corail.tombstone.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.registry.ModPerks;

public class ItemChristmasHat extends ItemGeneric implements Equipable {

    public ItemChristmasHat() {
        super("christmas_hat", getBuilder().m_41487_(1).m_41486_(), SharedConfigTombstone.allowed_magic_items.allowChristmasHat::get);
    }

    @Override
    protected void addTooltipInfo(ItemStack stack, Level level, List<Component> tooltip) {
        addItemDesc(tooltip);
        addPerkInfo(tooltip, ModPerks.treasure_seeker, 2);
        super.addTooltipInfo(stack, level, tooltip);
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output toAdd) {
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6879_().m_6270_(StyleType.MESSAGE_SPECIAL);
    }

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        // Both enchantability hooks report the same 20, so the stack-aware path and the plain path
        // agree.
        return m_6473_();
    }

    @Override
    public int m_6473_() {
        return 20;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        // Any stack of this item counts as enchantable, whatever its tag holds.
        return stack.m_150930_(this);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Accepts the three head, armor and wearable categories, then defers to the parent for all
        // others.
        return enchantment.f_44672_ == EnchantmentCategory.ARMOR_HEAD || enchantment.f_44672_ == EnchantmentCategory.ARMOR || enchantment.f_44672_ == EnchantmentCategory.WEARABLE || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    /**
     * Built once per item instance and immutable, so every hat returns the same three modifiers.
     * Each modifier has a fixed UUID, and the amounts 0.05, 50 and 1 are added flat.
     */
    private final Multimap<Attribute, AttributeModifier> attributes = new ImmutableMultimap.Builder<Attribute, AttributeModifier>()
        .put(Attributes.f_22279_, new AttributeModifier(UUID.fromString("13112e2d-ccea-4299-afd3-917eab54c789"), "Christmas hat speed boost", 0.05000000074505806D, AttributeModifier.Operation.ADDITION))
        .put(Attributes.f_22286_, new AttributeModifier(UUID.fromString("d20472d9-2227-4acd-8fb3-909fdfd99215"), "Christmas hat luck bonus", 50D, AttributeModifier.Operation.ADDITION))
        .put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("5d18a31d-7bab-4ded-8ff6-6009d1f899f4"), "Christmas hat armor", 1D, AttributeModifier.Operation.ADDITION)).build();

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        // Any other slot gets the parent's modifiers, so these bonuses count only when the hat is
        // in HEAD.
        return equipmentSlot == EquipmentSlot.HEAD ? attributes : super.getAttributeModifiers(equipmentSlot, stack);
    }

    @Override
    public ItemStack m_7968_() {
        ItemStack stack = super.m_7968_();
        // The soulbound flag is set here only, so stacks created without m_7968_ do not get it
        // from this method.
        NBTStackHelper.setBoolean(stack, "soulbound", true);
        return stack;
    }
}
