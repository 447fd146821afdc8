package ovh.corail.tombstone.helper;

import java.util.Locale;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

import ovh.corail.tombstone.api.cooldown.CooldownType;
import ovh.corail.tombstone.config.SharedConfigTombstone;

/**
 * Per-player cooldowns, kept as the game time they end at in the player's persistent data, so they
 * survive death and reconnection.
 */
public enum CooldownHandler {
    INSTANCE;

    /**
     * Starts the type's full cooldown: the configured prayer cooldown (minutes) for NEXT_PRAY.
     */
    public void resetCooldown(ServerPlayer player, CooldownType type) {
        setCooldown(player, type, switch (type) {
            case NEXT_PRAY -> TimeHelper.tickFromMinute(SharedConfigTombstone.decorative_grave.prayerCooldown.get());
        });
    }

    public boolean hasCooldown(ServerPlayer player, CooldownType type) {
        return getCooldown(player, type) > 0;
    }

    /**
     * Ticks left, 0 when none.
     */
    private long getCooldown(ServerPlayer player, CooldownType type) {
        return Math.max(0L, EntityHelper.getPersistentTag(player).m_128454_(key(type)) - player.m_9236_().m_46467_());
    }

    /**
     * 0 or less clears the cooldown.
     */
    public void setCooldown(ServerPlayer player, CooldownType type, int ticks) {
        CompoundTag tag = EntityHelper.getPersistentTag(player);
        if (ticks <= 0) {
            tag.m_128473_(key(type));
        } else {
            tag.m_128356_(key(type), player.m_9236_().m_46467_() + ticks);
        }
    }

    private static String key(CooldownType type) {
        return "tombstone_cooldown_" + type.name().toLowerCase(Locale.ROOT);
    }
}
