/*
 * Implements a magic item that clears the player's NEXT_PRAY cooldown through the shared
 * CooldownHandler. The cast succeeds only when a cooldown is active, and it sends a success or
 * failure message either way.
 */
package ovh.corail.tombstone.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.cooldown.CooldownType;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.CooldownHandler;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StyleType;

public class ItemGemstoneOfPrayer extends ItemCastableMagic {
    public ItemGemstoneOfPrayer() {
        super("gemstone_of_prayer", getBuilder().m_41487_(64).m_41486_(), SharedConfigTombstone.allowed_magic_items.allowGemstoneOfPrayer::get);
        this.withDefaultInfo();
    }

    @Override
    protected boolean doEffects(ServerLevel level, ServerPlayer player, ItemStack stack, @Nullable LivingEntity target) {
        // With no active cooldown there is nothing to reset, so the cast returns false.
        if (CooldownHandler.INSTANCE.hasCooldown(player, CooldownType.NEXT_PRAY)) {
            // Setting the cooldown to 0 lets the player pray again at once.
            CooldownHandler.INSTANCE.setCooldown(player, CooldownType.NEXT_PRAY, 0);
            LangKey.MESSAGE_RESET_ANKH_SUCCESS.sendMessage(player, StyleType.MESSAGE_SPELL);
            return true;
        } else {
            LangKey.MESSAGE_RESET_ANKH_FAILED.sendMessage(player, StyleType.MESSAGE_SPELL);
            return false;
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // This is true for every stack of this item.
        return true;
    }
}
