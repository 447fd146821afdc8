/*
 * Builds the mod's single potion during the potion registry event and registers it; the field is
 * null before that.
 */
package ovh.corail.tombstone.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The potions of the mod.
 */
public final class ModPotions {
    public static Potion earthly_garden;

    static void onRegister(RegisterEvent event) {
        // Durations are in ticks, so 6000 and 600 are five minutes and thirty seconds at 20 ticks
        // a second.
        earthly_garden = new Potion("earthly_garden", new MobEffectInstance(MobEffects.f_19621_, 6000), new MobEffectInstance(MobEffects.f_19605_, 600));
        Potion potion = earthly_garden;
        event.register(ForgeRegistries.Keys.POTIONS, new ResourceLocation("tombstone", "earthly_garden"), () -> potion);
    }
}
