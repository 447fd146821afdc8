/*
 * Reports stacks of the Enigmatic Legacy cursed ring as denied, resolving the ring item from the
 * registry on first use.
 */
package ovh.corail.tombstone.compatibility;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import ovh.corail.tombstone.helper.RegistryHelper;

@SuppressWarnings("java:S2696")
public final class CompatibilityEnigmatic {
    public static final CompatibilityEnigmatic instance = new CompatibilityEnigmatic();
    private Item cursedRing = null;

    private CompatibilityEnigmatic() {
        // singleton constructor
    }

    Item getCursedRing() {
        // Cached after the first lookup; a null result is looked up again on the next call.
        if (cursedRing == null) {
            cursedRing = RegistryHelper.getItem(new ResourceLocation("enigmaticlegacy", "cursed_ring"));
        }
        return cursedRing;
    }

    public boolean isDenied(ItemStack stack) {
        // The loaded check runs first, so the registry is never queried while Enigmatic Legacy is
        // absent.
        return SupportMods.ENIGMATIC_LEGACY.isLoaded() && stack.m_150930_(getCursedRing());
    }
}
