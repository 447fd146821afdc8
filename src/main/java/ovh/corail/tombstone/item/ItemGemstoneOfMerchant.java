/*
 * Implements a magic item cast on a merchant to raise its trading tier. Villagers move up one
 * level when they qualify, with their xp set to the threshold for the new level and the accessor's
 * career increase called. Other merchants, except wandering traders, get their xp raised to the
 * next threshold below VillagerData.m_35577_(4). Targets that are not merchants fail silently, and
 * it can only be cast on a target.
 */
package ovh.corail.tombstone.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.mixin.accessor.VillagerAccessor;

public class ItemGemstoneOfMerchant extends ItemCastableMagic {
    public ItemGemstoneOfMerchant() {
        super("gemstone_of_merchant", getBuilder().m_41487_(64).m_41486_(), SharedConfigTombstone.allowed_magic_items.allowGemstoneOfMerchant::get);
        this.withDefaultInfo();
    }

    @Override
    protected boolean doEffects(ServerLevel level, ServerPlayer player, ItemStack stack, @Nullable LivingEntity target) {
        // A target that is not a merchant, or is null, falls through to return false with no
        // message.
        if (target instanceof Merchant merchant) {
            boolean success = false;
            if (merchant instanceof Villager villager) {
                // The villager must not be m_6162_, must not have profession f_35585_, and its
                // current level must pass VillagerData.m_35582_. m_7189_(null) runs before the xp
                // and level change.
                if (!villager.m_6162_() && villager.m_7141_().m_35571_() != VillagerProfession.f_35585_ && VillagerData.m_35582_(villager.m_7141_().m_35576_())) {
                    villager.m_7189_(null);
                    villager.m_35546_(VillagerData.m_35577_(villager.m_7141_().m_35576_()));
                    ((VillagerAccessor) villager).callIncreaseMerchantCareer();
                    success = true;
                }
            } else if (!(merchant instanceof WanderingTrader) && merchant.m_7809_() < VillagerData.m_35577_(4)) {
                // find the first level whose xp threshold is above the current xp
                int traderLevel = 1;
                // Because xp is below m_35577_(4), the loop stops at level 4 at the latest. For
                // example, xp equal to m_35577_(1) makes traderLevel 2, so xp is set to
                // m_35577_(2).
                while (merchant.m_7809_() >= VillagerData.m_35577_(traderLevel)) {
                    traderLevel++;
                }
                merchant.m_7189_(null);
                merchant.m_6621_(VillagerData.m_35577_(traderLevel));
                success = true;
            }
            if (success) {
                LangKey.sendSystemMessage(player, LangKey.MESSAGE_TRADE_IMPROVED_SUCCESS.getText());
                return true;
            } else {
                LangKey.sendSystemMessage(player, LangKey.MESSAGE_TRADE_IMPROVED_FAILED.getText());
            }
        }
        // The failure message has already been sent for merchants that could not be improved.
        return false;
    }

    @Override
    protected boolean isTargetForCasting(Player player, @Nullable LivingEntity target) {
        // Only merchants are accepted as targets, which matches the instanceof check in doEffects.
        return target instanceof Merchant;
    }

    @Override
    protected CastingTarget getCastingTarget(ItemStack stack) {
        // Casting without a target is not offered for any stack.
        return CastingTarget.TARGET_ONLY;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
