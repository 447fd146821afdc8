/*
 * Routes every registry event to the class that fills that registry. The loader fires
 * RegisterEvent once per registry, and the key picks the branch. A registry the mod does not add
 * to falls through every branch untouched.
 */
package ovh.corail.tombstone.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Fills each game registry with the mod's entries when the loader asks for it.
 */
public final class RegistryHandler {
    public static void register(IEventBus modBus) {
        // Registering the class rather than an instance subscribes its static event methods.
        modBus.register(RegistryHandler.class);
    }

    @SubscribeEvent
    public static void onRegister(RegisterEvent event) {
        ResourceKey<? extends Registry<?>> key = event.getRegistryKey();
        if (key.equals(ForgeRegistries.Keys.BLOCKS)) {
            ModBlocks.onRegister(event);
        } else if (key.equals(ForgeRegistries.Keys.ITEMS)) {
            ModItems.onRegister(event);
        } else if (key.equals(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES)) {
            // Reads the grave map that the block branch fills, so it relies on the block event
            // having fired before.
            ModBlocks.onRegisterBlockEntity(event);
        } else if (key.equals(ForgeRegistries.Keys.ENTITY_TYPES)) {
            ModEntities.onRegister(event);
        } else if (key.equals(ForgeRegistries.Keys.MOB_EFFECTS)) {
            ModEffects.onRegister(event);
        } else if (key.equals(ForgeRegistries.Keys.ENCHANTMENTS)) {
            ModEnchantments.onRegister(event);
        } else if (key.equals(ForgeRegistries.Keys.POTIONS)) {
            ModPotions.onRegister(event);
        } else if (key.equals(ForgeRegistries.Keys.SOUND_EVENTS)) {
            ModSounds.onRegister(event);
        } else if (key.equals(Registries.f_279569_)) {
            ModItems.onRegisterTab(event);
        }
    }
}
