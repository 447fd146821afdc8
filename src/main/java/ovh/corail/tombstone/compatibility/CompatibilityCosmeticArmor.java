/*
 * Once handle is called, a lowest-priority listener cancels Cosmetic Armor's death-drops event
 * whenever the keepCosmeticArmor config option is on.
 */
package ovh.corail.tombstone.compatibility;

import lain.mods.cos.api.event.CosArmorDeathDrops;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;

import ovh.corail.tombstone.config.ConfigTombstone;

@SuppressWarnings("java:S2696")
public final class CompatibilityCosmeticArmor {
    public static final CompatibilityCosmeticArmor instance = new CompatibilityCosmeticArmor();

    private CompatibilityCosmeticArmor() {
        // singleton constructor
    }

    public void handle() {
        // The false argument means events already canceled are not delivered; the config value is
        // read on each event, so changing it needs no new registration.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, CosArmorDeathDrops.class, event -> {
            if (ConfigTombstone.compatibility.keepCosmeticArmor.get()) {
                event.setCanceled(true);
            }
        });
    }
}
