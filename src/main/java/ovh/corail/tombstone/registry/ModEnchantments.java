/*
 * Builds the mod's twelve enchantments when the enchantment registry event fires and registers
 * each one under the tombstone namespace. Each is recorded both in a typed static field and in one
 * ordered list. The fields are null until that event, so any code that reads them has to run after
 * registration.
 */
package ovh.corail.tombstone.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import ovh.corail.tombstone.enchantment.EnchantmentBlessing;
import ovh.corail.tombstone.enchantment.EnchantmentCurseOfBones;
import ovh.corail.tombstone.enchantment.EnchantmentDecrepitude;
import ovh.corail.tombstone.enchantment.EnchantmentFrostbite;
import ovh.corail.tombstone.enchantment.EnchantmentIncurableWounds;
import ovh.corail.tombstone.enchantment.EnchantmentMagicSiphon;
import ovh.corail.tombstone.enchantment.EnchantmentPlagueBringer;
import ovh.corail.tombstone.enchantment.EnchantmentRuthlessStrike;
import ovh.corail.tombstone.enchantment.EnchantmentSanctified;
import ovh.corail.tombstone.enchantment.EnchantmentSoulBound;
import ovh.corail.tombstone.enchantment.EnchantmentSpectralBite;
import ovh.corail.tombstone.enchantment.EnchantmentSpectralConjurer;
import ovh.corail.tombstone.enchantment.TombstoneEnchantment;

/**
 * The enchantments of the mod, compared by identity; each one is named by its simple name.
 */
public final class ModEnchantments {
    /**
     * Holds the enchantments in registration order, so other code can walk all of them without
     * naming every field.
     */
    public static final List<TombstoneEnchantment> ENCHANTMENTS = new ArrayList<>();
    public static EnchantmentBlessing blessing;
    public static EnchantmentCurseOfBones curse_of_bones;
    public static EnchantmentDecrepitude decrepitude;
    public static EnchantmentFrostbite frostbite;
    public static EnchantmentIncurableWounds incurable_wounds;
    public static EnchantmentMagicSiphon magic_siphon;
    public static EnchantmentPlagueBringer plague_bringer;
    public static EnchantmentRuthlessStrike ruthless_strike;
    public static EnchantmentSanctified sanctified;
    public static EnchantmentSoulBound soulbound;
    public static EnchantmentSpectralBite spectral_bite;
    public static EnchantmentSpectralConjurer spectral_conjurer;

    static void onRegister(RegisterEvent event) {
        // Emptied first so the list never holds two sets of instances if the event fires again.
        ENCHANTMENTS.clear();
        // The order of these calls is the order of ENCHANTMENTS.
        blessing = register(event, new EnchantmentBlessing());
        curse_of_bones = register(event, new EnchantmentCurseOfBones());
        decrepitude = register(event, new EnchantmentDecrepitude());
        frostbite = register(event, new EnchantmentFrostbite());
        incurable_wounds = register(event, new EnchantmentIncurableWounds());
        magic_siphon = register(event, new EnchantmentMagicSiphon());
        plague_bringer = register(event, new EnchantmentPlagueBringer());
        ruthless_strike = register(event, new EnchantmentRuthlessStrike());
        sanctified = register(event, new EnchantmentSanctified());
        soulbound = register(event, new EnchantmentSoulBound());
        spectral_bite = register(event, new EnchantmentSpectralBite());
        spectral_conjurer = register(event, new EnchantmentSpectralConjurer());
    }

    /**
     * Generic so each field keeps its own subclass type. Two enchantments returning the same
     * simple name would ask the registry for the same id.
     */
    private static <T extends TombstoneEnchantment> T register(RegisterEvent event, T enchantment) {
        event.register(ForgeRegistries.Keys.ENCHANTMENTS, new ResourceLocation("tombstone", enchantment.getSimpleName()), () -> enchantment);
        ENCHANTMENTS.add(enchantment);
        return enchantment;
    }
}
