/*
 * Runs on each trigger call and, only while the date is around Christmas, fires this advancement
 * and gives a one-time pair of gifts. A boolean flag in the player's persistent tag records that
 * the gifts were given. Outside the season the flag is removed, so the gifts can be earned again
 * in a later season.
 */
package ovh.corail.tombstone.advancement;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModItems;
import ovh.corail.tombstone.registry.ModTriggers;

public final class ChristmasTrigger extends StatelessTrigger {
    private static final ResourceLocation RL = new ResourceLocation("tombstone", "christmas");
    private static final String HAS_CHRISTMAS_GIFT_NBT_BOOL = "has_christmas_gift";

    public ChristmasTrigger() {
        super(RL);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void trigger(final ServerPlayer player) {
        CompoundTag persistentTag = EntityHelper.getPersistentTag(player);
        if (TimeHelper.isDateAroundChristmas()) {
            super.trigger(player);
            // Gifts need a player stat value above one hour's worth of ticks and no flag yet. The
            // flag check stops repeat gifts during the same season.
            if (player.m_8951_().m_13015_(Stats.f_12988_.m_12902_(Stats.f_144255_)) > TimeHelper.tickFromHour(1) && !persistentTag.m_128471_(HAS_CHRISTMAS_GIFT_NBT_BOOL)) {
                // The flag is set before the items are handed out, so another call during the same
                // season finds it set and gives nothing.
                persistentTag.m_128379_(HAS_CHRISTMAS_GIFT_NBT_BOOL, true);
                ModTriggers.CHRISTMAS_GIFT.trigger(player);
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.christmas_gift));
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.villager_gift));
            }
        } else {
            // Removing the flag off-season lets the next Christmas period give the gifts again.
            persistentTag.m_128473_(HAS_CHRISTMAS_GIFT_NBT_BOOL);
        }
    }
}
