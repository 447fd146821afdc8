/*
 * Implements a magic item that brings back the player's last saved familiar. doEffects fetches the
 * saved pet data from the revive-familiar command, puts it into a fresh receptacle under the
 * "dead_pet" tag, and asks that receptacle item to revive it at the player's block position. It
 * reports the outcome by message and returns true whenever saved data existed, even if the revival
 * failed.
 */
package ovh.corail.tombstone.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.command.CommandTBReviveFamiliar;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.registry.ModItems;

public class ItemGemstoneOfFamiliar extends ItemCastableMagic {
    public ItemGemstoneOfFamiliar() {
        super("gemstone_of_familiar", getBuilder().m_41487_(64).m_41486_(), SharedConfigTombstone.allowed_magic_items.allowGemstoneOfFamiliar::get);
        this.withDefaultInfo();
    }

    @Override
    protected boolean doEffects(ServerLevel level, ServerPlayer player, ItemStack stack, @Nullable LivingEntity target) {
        // A null result means there is no saved familiar; this is the only case that returns
        // false.
        @Nullable CompoundTag lastSave = CommandTBReviveFamiliar.getLastSave(level.m_7654_(), player);
        if (lastSave != null) {
            ItemStack receptacle = new ItemStack(ModItems.receptacle_of_familiar);
            // The receptacle is built in memory only and is never given to the player. It exists
            // just to carry the saved tag into revive.
            receptacle.m_41784_().m_128365_("dead_pet", lastSave);
            LangKey langKey;
            Style style;
            // The trailing true is passed on to revive as given; only its boolean result picks the
            // message and style.
            if (ModItems.receptacle_of_familiar.revive(player, player.m_20183_(), receptacle, true)) {
                langKey = LangKey.MESSAGE_BRING_BACK_TO_LIFE;
                style = StyleType.MESSAGE_SPELL;
            } else {
                langKey = LangKey.MESSAGE_CANT_REVIVE_FAMILIAR;
                style = StyleType.COLOR_OFF;
            }
            langKey.sendMessage(player, style, LangKey.MESSAGE_YOUR_FAMILIAR.getText());
            // The cast counts as done once a save existed, even when revive returned false.
            return true;
        } else {
            LangKey.NO_FAMILIAR_TO_REVIVE.sendMessage(player, StyleType.COLOR_OFF);
            return false;
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // This is true for every stack of this item.
        return true;
    }
}
