/*
 * A seasonal gift opened through the soul-consumer capability. initCapabilities attaches a
 * SoulConsumerProvider, and setEnchant hands out a fixed bundle when the date allows. Outside
 * TimeHelper's Christmas window, each m_6883_ call deletes the gift from the inventory. The gift
 * is also kept out of the creative category. A day-of-month test of 25 or later gates both the
 * usage tooltip line and the opening.
 */
package ovh.corail.tombstone.item;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.ISoulConsumer;
import ovh.corail.tombstone.capability.SoulConsumerProvider;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModItems;
import ovh.corail.tombstone.registry.ModPotions;

public class ItemChristmasGift extends ItemGeneric implements ISoulConsumer {

    public ItemChristmasGift() {
        super("christmas_gift", getBuilder().m_41487_(1).m_41486_());
    }

    @Override
    protected void addTooltipInfo(ItemStack stack, Level level, List<Component> tooltip) {
        addItemDesc(tooltip);
        // Only the day is compared, not the month, so the usage line shows from the 25th of any
        // month.
        if (LocalDate.now().get(ChronoField.DAY_OF_MONTH) >= 25) {
            addItemUse(tooltip);
        }
        super.addTooltipInfo(stack, level, tooltip);
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output toAdd) {
    }

    @Override
    public void m_6883_(ItemStack stack, Level levelIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (stack.m_150930_(this) && !TimeHelper.isDateAroundChristmas()) {
            // Shrinking by the full count empties the stack, so every gift vanishes once the date
            // leaves the window.
            stack.m_41774_(stack.m_41613_());
        }
    }

    @Override
    public boolean isEnchanted(ItemStack stack) {
        return false;
    }

    @Override
    public ISoulConsumer.ConsumeResult setEnchant(Level world, BlockPos pos, ServerPlayer player, ItemStack stack, int soulStrength) {
        // Both checks must hold: TimeHelper's window and a day of 25 or later. Otherwise nothing
        // is given, the stack is kept, and a failure message is returned.
        if (TimeHelper.isDateAroundChristmas()) {
            if (LocalDate.now().get(ChronoField.DAY_OF_MONTH) >= 25) {
                // Six stacks are handed over: five mod items and an m_43549_ potion stack of
                // earthly_garden. After them comes m_6756_(1000) on the player.
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.essence_of_undeath));
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.gemstone_of_merchant));
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.gemstone_of_guardian));
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.gemstone_of_familiar));
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.gemstone_of_prayer));
                ItemHandlerHelper.giveItemToPlayer(player, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.earthly_garden));
                player.m_6756_(1000);
                // One gift is used up, and the success result carries 1 along with the message.
                stack.m_41774_(1);
                return ISoulConsumer.ConsumeResult.success(LangKey.MESSAGE_GIFT_SUCCESS.getText(), 1);
            }
        }
        return ISoulConsumer.ConsumeResult.fail(LangKey.MESSAGE_GIFT_FAILED.getText());
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new SoulConsumerProvider(this);
    }

    @Override
    public int getKnowledge() {
        return 10;
    }
}
