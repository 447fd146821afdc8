/*
 * Routes First Aid's damage event to EventHandler.handlePlayerDamage when a valid server player is
 * about to die from it, and cancels the damage if that handler returns true.
 */
package ovh.corail.tombstone.compatibility;

import ichttt.mods.firstaid.api.event.FirstAidLivingDamageEvent;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;

import ovh.corail.tombstone.event.EventHandler;
import ovh.corail.tombstone.helper.EntityHelper;

@SuppressWarnings("java:S2696")
public final class CompatibilityFirstAid {
    public static final CompatibilityFirstAid instance = new CompatibilityFirstAid();

    private CompatibilityFirstAid() {
        // singleton constructor
    }

    public void handle() {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, FirstAidLivingDamageEvent.class, event -> {
            if (EntityHelper.isValidServerPlayer(event.getEntity())) {
                ServerPlayer player = (ServerPlayer) event.getEntity();
                // Acts only on the change from alive before the hit to dead after it, so a hit
                // that is not lethal, or one on a player already dead, is left alone.
                if (!event.getBeforeDamage().isDead(player) && event.getAfterDamage().isDead(player)) {
                    if (EventHandler.handlePlayerDamage(player, event.getSource())) {
                        event.setCanceled(true);
                    }
                }
            }
        });
    }
}
