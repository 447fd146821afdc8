/*
 * Defines a single-stack head-slot wearable that is hidden from the creative tab output and shows
 * description and shadow_walker perk info in its tooltip. It enchants like head armour at a fixed
 * enchantability of 20. While worn on the head, it applies two fixed additive attribute modifiers.
 * Its default stack comes with a "soulbound" boolean set.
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

import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.registry.ModPerks;

public class ItemRabbitMask extends ItemGeneric implements Equipable {
    public ItemRabbitMask() {
        super("rabbit_mask", getBuilder().m_41487_(1).m_41486_());
    }

    @Override
    protected void addTooltipInfo(ItemStack stack, Level level, List<Component> tooltip) {
        this.addItemDesc(tooltip);
        this.addPerkInfo(tooltip, ModPerks.shadow_walker, 2);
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
        // Declaring the head slot lets the mask be equipped like a helmet.
        return EquipmentSlot.HEAD;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        // The stack-sensitive and plain enchantability queries both return the same fixed value of
        // 20.
        return this.m_6473_();
    }

    @Override
    public int m_6473_() {
        return 20;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Head-armour, general armour and wearable enchantments are accepted. Anything else falls
        // back to the parent's rule.
        return enchantment.f_44672_ == EnchantmentCategory.ARMOR_HEAD || enchantment.f_44672_== EnchantmentCategory.ARMOR || enchantment.f_44672_ == EnchantmentCategory.WEARABLE || super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        // Returns true for any stack of this item.
        return stack.m_150930_(this);
    }

    /**
     * The modifiers are built once per item instance and add 0.1 and 1.0 respectively. Their UUIDs
     * are fixed, so re-applying them replaces the same modifiers instead of stacking them.
     */
    private final Multimap<Attribute, AttributeModifier> attributes = ImmutableMultimap.<Attribute, AttributeModifier>builder()
            .put(Attributes.f_22279_, new AttributeModifier(UUID.fromString("b40eb2c1-4b28-406b-b685-5cbcbf7d58f7"), "Easter mask speed boost", 0.10000000149011612D, AttributeModifier.Operation.ADDITION))
            .put(Attributes.f_22284_, new AttributeModifier(UUID.fromString("41aa8058-96e4-4803-bea2-dd4e5ff098fb"), "Rabbit mask armor", 1.0D, AttributeModifier.Operation.ADDITION))
            .build();

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // The modifiers apply only in the head slot. In every other slot the parent's modifiers
        // are returned.
        return slot == EquipmentSlot.HEAD ? this.attributes : super.getAttributeModifiers(slot, stack);
    }

    @Override
    public ItemStack m_7968_() {
        ItemStack stack = super.m_7968_();
        // Every default instance is created already marked soulbound.
        NBTStackHelper.setBoolean(stack, "soulbound", true);
        return stack;
    }
}
