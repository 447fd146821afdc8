/*
 * An edible egg tinted with one of the ModelColor values, stored as a short ordinal under
 * "model_color" in the stack's tag. setColor writes that tag and getColor reads it for tint layer
 * 0. getRandomItemStack and delayed loot both roll a random color through resetColor. The tooltip
 * line uses the m_5671_ key plus ".desc", and the item is kept out of the creative category.
 */
package ovh.corail.tombstone.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;

import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.loot.IDelayedNBTLoot;
import ovh.corail.tombstone.registry.ModItems;

public class ItemEasterEgg extends ItemGeneric implements IDelayedNBTLoot {

    public ItemEasterEgg() {
        super("easter_egg", getBuilder().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(2.0F).m_38766_().m_38765_().m_38767_()));
    }

    @Override
    protected void addTooltipInfo(ItemStack stack, Level worldIn, List<Component> tooltip) {
        tooltip.add(Component.m_237115_(m_5671_(stack) + ".desc").m_6270_(StyleType.TOOLTIP_DESC));
        super.addTooltipInfo(stack, worldIn, tooltip);
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output toAdd) {
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6879_().m_6270_(StyleType.MESSAGE_SPECIAL);
    }

    public int getColor(ItemStack stack, int layer) {
        if (stack.m_150930_(this) && layer == 0) {
            // -1 is returned when no color is stored. That value and any ordinal past the last
            // constant both fall back to the first constant.
            short ordinal = NBTStackHelper.getShort(stack, "model_color", (short) -1);
            // The alpha byte is forced opaque. For example, PINK at ordinal 2 gives 0xFF000000 |
            // 0xFF29FF = 0xFFFF29FF.
            return 0xFF000000 | (ordinal >= 0 && ordinal < ModelColor.values().length ? ModelColor.values()[ordinal] : ModelColor.values()[0]).color;
        }
        // Other layers and other items stay untinted as opaque white.
        return 0xFFFFFFFF;
    }

    public ItemStack setColor(ItemStack stack, ModelColor modelColor) {
        if (stack.m_150930_(this)) {
            // The enum position is stored, so reordering or inserting constants changes the color
            // of existing stacks.
            NBTStackHelper.setShort(stack, "model_color", (short) modelColor.ordinal());
        }
        return stack;
    }

    public ItemStack getRandomItemStack() {
        return getRandomItemStack(1);
    }

    public ItemStack getRandomItemStack(int size) {
        return resetColor(new ItemStack(this, size));
    }

    public ItemStack resetColor(ItemStack stack) {
        return setColor(stack, ModelColor.getRandom());
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public ItemStack onDelayedLoot(ItemStack stack, CompoundTag tag, LootContext lootContext) {
        // Each loot stack gets a fresh random color, replacing any color it already had.
        return resetColor(stack);
    }

    public enum ModelColor {
        PURPLE(0x5535BC), GREEN(0x89DB89), PINK(0xFF29FF), YELLOW(0xFCFF00), RED(0xFF2929), BLUE(0x2929FF);

        private final int color;

        ModelColor(int color) {
            this.color = color;
        }

        public static ModelColor getRandom() {
            // Each of the six constants is equally likely.
            return values()[Helper.RANDOM.nextInt(values().length)];
        }

        public ItemStack asItemStack() {
            // Goes through the registered easter_egg instance, so the tag is written by the same
            // item check as in setColor.
            return ModItems.easter_egg.setColor(new ItemStack(ModItems.easter_egg), this);
        }

        public ItemStack asItemStack(int size) {
            return ModItems.easter_egg.setColor(new ItemStack(ModItems.easter_egg, size), this);
        }
    }
}
