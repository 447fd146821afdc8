/*
 * Implements a magic item that summons a grave guardian at the player's block position. It does so
 * only when EntityHelper finds none already around, and it sends a success or failure message
 * either way. The boolean result tells the casting base class whether the cast took effect.
 */
package ovh.corail.tombstone.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StyleType;

public class ItemGemstoneOfGuardian extends ItemCastableMagic {
    public ItemGemstoneOfGuardian() {
        super("gemstone_of_guardian", getBuilder().m_41487_(64).m_41486_(), SharedConfigTombstone.allowed_magic_items.allowGemstoneOfGuardian::get);
        this.withDefaultInfo();
    }

    @Override
    protected boolean doEffects(ServerLevel level, ServerPlayer player, ItemStack stack, @Nullable LivingEntity target) {
        // The check and the spawn use the same player position, so the "around" test is made where
        // the guardian would appear.
        if (EntityHelper.noGraveGuardianAround(level, player.m_20183_())) {
            Helper.spawnGraveGuardian(player.m_9236_(), player.m_20183_());
            LangKey.MESSAGE_SUMMON_GRAVE_GUARDIAN_SUCCESS.sendMessage(player, StyleType.MESSAGE_SPELL);
            return true;
        }
        LangKey.MESSAGE_SUMMON_GRAVE_GUARDIAN_FAILED.sendMessage(player, StyleType.MESSAGE_SPELL);
        // A guardian already nearby makes the cast fail, with no spawn.
        return false;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // This is true for every stack of this item.
        return true;
    }
}
