/*
 * Implements a fishing rod with three tiers stored as boolean NBT flags: plain, "enchant" and
 * "ancient". The tier sets the tooltip numeral, the level reported for Enchantments.f_44954_ (0, 2
 * or 5) and for soulbound, the values passed to the spawned hook, and whether durability is lost.
 * The rod cannot be enchanted by the usual means. It is upgraded through setEnchant when souls are
 * consumed, or through onDelayedLoot, which sets both flags. isAncient and isEnchanted each check
 * that the stack is this item, so the flags mean nothing on other items.
 */
package ovh.corail.tombstone.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.ISoulConsumer;
import ovh.corail.tombstone.capability.SoulConsumerProvider;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.loot.IDelayedNBTLoot;
import ovh.corail.tombstone.registry.ModEnchantments;
import ovh.corail.tombstone.registry.ModTriggers;

public class ItemFishingRodOfMisadventure extends FishingRodItem implements ISoulConsumer, IDelayedNBTLoot, INameable, ITab {
    /**
     * This builds the description id "tombstone.item.fishing_rod_of_misadventure" in m_5524_,
     * which also prefixes the tooltip keys.
     */
    private final String name = "fishing_rod_of_misadventure";

    public ItemFishingRodOfMisadventure() {
        super(new Item.Properties().m_41499_(32).m_41486_());
    }

    @Override
    public String getSimpleName() {
        return name;
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output toAdd) {
        // Three entries are added: a plain rod, an enchanted rod, and setAncient applied to
        // m_41777_ of the enchanted stack rather than to enchantedStack itself.
        toAdd.m_246342_(new ItemStack(this));
        ItemStack enchantedStack = NBTStackHelper.setBoolean(new ItemStack(this), "enchant", true);
        toAdd.m_246342_(enchantedStack);
        toAdd.m_246342_(this.setAncient(enchantedStack.m_41777_()));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        boolean isEnchanted = isEnchanted(stack);
        boolean isAncient = isAncient(stack);
        if (Helper.canShowTooltip(world)) {
            // Only the "enchant" flag picks the key suffix. A plain rod gets ".desc1" and ".use1".
            // An enchanted rod gets ".desc2" and ".use2", whether or not it is ancient.
            tooltip.add(Component.m_237115_(m_5671_(stack) + ".desc" + (isEnchanted ? '2' : '1')).m_6270_(StyleType.TOOLTIP_DESC));
            tooltip.add(Component.m_237115_(m_5671_(stack) + ".use" + (isEnchanted ? '2' : '1')).m_6270_(StyleType.TOOLTIP_USE));
        } else {
            tooltip.add(LangKey.TOOLTIP_MORE_INFO.getText(StyleType.TOOLTIP_DESC));
        }
        super.m_7373_(stack, world, tooltip, flag);
        // Ancient is checked first. An ancient rod shows X even without "enchant", an enchanted
        // one shows V, and a plain one shows I.
        tooltip.add(Component.m_237115_("enchantment.tombstone.fishing_bad_luck").m_130946_(" ").m_130946_(isAncient ? "X" : (isEnchanted ? "V" : "I")).m_6881_().m_130940_(ChatFormatting.GRAY));
        // These values match what getEnchantmentLevel reports for Enchantments.f_44954_, so the
        // tooltip and the behaviour agree.
        int speed = isAncient ? 5 : (isEnchanted ? 2 : 0);
        if (speed > 0) {
            tooltip.add(Enchantments.f_44954_.m_44700_(speed));
        }
        if (isAncient) {
            tooltip.add(ModEnchantments.soulbound.m_44700_(1));
        }
    }

    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        // Levels come from the NBT flags instead of stored enchantments: soulbound is 1 when
        // ancient, and f_44954_ is 5 when ancient or 2 when enchanted. Every other case falls back
        // to the parent.
        if (enchantment == ModEnchantments.soulbound) {
            if (isAncient(stack)) {
                return 1;
            }
        } else if (enchantment == Enchantments.f_44954_) {
            if (isAncient(stack)) {
                return 5;
            } else if (isEnchanted(stack)) {
                return 2;
            }
        }
        return super.getEnchantmentLevel(stack, enchantment);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        Component name = super.m_7626_(stack);
        // An ancient rod uses the ancient wrapper even if it also has "enchant". Only a rod with
        // neither flag keeps a plain copy of its name.
        return (isAncient(stack) ? LangKey.MESSAGE_ANCIENT_ITEM.getText(name) :
                isEnchanted(stack) ? LangKey.MESSAGE_ENCHANTED_ITEM.getText(name) :
                        name.m_6879_()).m_6270_(StyleType.MESSAGE_SPECIAL);
    }

    public boolean isAncient(ItemStack stack) {
        // A stack of another item returns false even if it carries an "ancient" tag.
        return stack.m_150930_(this) && NBTStackHelper.getBoolean(stack, "ancient");
    }

    /**
     * Other items are left untouched, and the same stack is returned either way so calls can be
     * chained.
     */
    public ItemStack setAncient(ItemStack stack) {
        if (stack.m_150930_(this)) {
            NBTStackHelper.setBoolean(stack, "ancient", true);
        }
        return stack;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        boolean isEnchanted = isEnchanted(stack);
        // A set player.f_36083_ means a hook is already out, so this use reels it in instead of
        // casting a new one.
        if (player.f_36083_ != null) {
            // The damage step runs only when level.m_5776_() is false, which is also the only path
            // where player is cast to ServerPlayer.
            if (!level.m_5776_()) {
                int damage = player.f_36083_.m_37156_(stack);
                // enchanted rods take no damage when reeling in
                if (!isEnchanted) {
                    Helper.damageItem(stack, damage, (ServerPlayer) player, hand);
                }
            }
            // For example, a random float of 0.5 gives a pitch of 0.4 / (0.2 + 0.8) = 0.4.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11939_, SoundSource.NEUTRAL, 1.0F, 0.4F / (level.f_46441_.m_188501_() * 0.4F + 0.8F));
            player.m_146850_(GameEvent.f_223697_);
        } else {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11941_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.m_188501_() * 0.4F + 0.8F));
            if (!level.m_5776_()) {
                boolean isAncient = this.isAncient(stack);
                // Ancient is tested before enchanted, so an ancient rod without "enchant" still
                // gets 5 and -100. An enchanted rod gets 2 and -50, and a plain rod gets 0 and
                // -10.
                FishingHook fishingHook = new FishingHook(player, level, 0, isAncient ? 5 : isEnchanted ? 2 : 0);
                fishingHook.f_37096_ = -(isAncient ? 100 : isEnchanted ? 50 : 10);
                level.m_7967_(fishingHook);
            }
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            player.m_146850_(GameEvent.f_223698_);
        }
        // The held stack itself is returned, so its damage and NBT changes stay on the player's
        // item.
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // This returns true for enchanted rods, including ancient ones, and false for plain rods.
        return isEnchanted(stack);
    }

    /**
     * This override and the next four return false or 0 for every stack, so no levels are added by
     * books or tables. Reported levels come only from getEnchantmentLevel.
     */
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 0;
    }

    @Override
    public int m_6473_() {
        return 0;
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        // An enchanted stack always reports false here, whatever the parent would say.
        return !isEnchanted(stack) && super.m_142522_(stack);
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Writes are dropped on enchanted stacks, so their durability stays where it was when
        // "enchant" was set.
        if (!isEnchanted(stack)) {
            super.setDamage(stack, damage);
        }
    }

    @Override
    public boolean isEnchanted(ItemStack stack) {
        return stack.m_150930_(this) && NBTStackHelper.getBoolean(stack, "enchant");
    }

    @Override
    public ConsumeResult setEnchant(Level level, BlockPos gravePos, ServerPlayer player, ItemStack stack, int soulStrength) {
        // Example: a plain rod with soulStrength 2 becomes enchanted and ancient, fires the
        // trigger and returns 2. An ancient rod with any strength, or a plain rod with strength 1,
        // returns 1. Any other item fails and its stack is left unchanged.
        if (stack.m_150930_(this)) {
            // Repaired before "enchant" is set: setDamage ignores writes on enchanted stacks.
            stack.m_41721_(0);
            NBTStackHelper.setBoolean(stack, "enchant", true);
            if (!this.isAncient(stack) && soulStrength > 1) {
                NBTStackHelper.setBoolean(stack, "ancient", true);
                ModTriggers.CREATE_ANCIENT_FISHING_ROD.trigger(player);
                return ISoulConsumer.ConsumeResult.success(LangKey.MESSAGE_ENCHANT_FISHING_ROD_SUCCESS.getText(), 2);
            }
            return ISoulConsumer.ConsumeResult.success(LangKey.MESSAGE_ENCHANT_FISHING_ROD_SUCCESS.getText(), 1);
        }
        return ISoulConsumer.ConsumeResult.fail();
    }

    @Override
    public String m_5524_() {
        return "tombstone.item." + getSimpleName();
    }

    @Override
    public String m_5671_(ItemStack stack) {
        // Every stack shares the same id, so tier-specific text comes only from the suffixes added
        // in the tooltip.
        return m_5524_();
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each stack gets a provider built around this item, so the soul-consumer capability is
        // served by setEnchant.
        return new SoulConsumerProvider(this);
    }

    @Override
    public String getCreatorModId(ItemStack itemStack) {
        return "tombstone";
    }

    @Override
    public ItemStack onDelayedLoot(ItemStack stack, CompoundTag data, LootContext context) {
        // Loot rods are always given both flags, making them the top tier.
        return NBTStackHelper.setBoolean(this.setAncient(stack), "enchant", true);
    }
}
