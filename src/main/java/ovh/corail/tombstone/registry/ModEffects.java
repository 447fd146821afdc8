/*
 * Creates the mod's seven mob effects during the effect registry event and stores each one in a
 * static field, which stays null until then. Two of them get an attribute modifier right after
 * registration. This works because register hands back the very instance it registered.
 */
package ovh.corail.tombstone.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import ovh.corail.tombstone.effect.TombstoneEffect;

/**
 * The mob effects of the mod. Their work is done where they are read: EventHandler for the
 * shield, the wounds and the diversion, the attribute modifiers for the frostbite and decrepitude.
 */
public final class ModEffects {
    public static TombstoneEffect bone_shield;
    public static TombstoneEffect decrepitude;
    public static TombstoneEffect frostbite;
    public static TombstoneEffect incurable;
    public static TombstoneEffect diversion;
    public static TombstoneEffect preservation;
    public static TombstoneEffect ghostly_shape;

    static void onRegister(RegisterEvent event) {
        bone_shield = register(event, "bone_shield", new TombstoneEffect(MobEffectCategory.BENEFICIAL, 0xE3DAC9));
        decrepitude = register(event, "decrepitude", new TombstoneEffect(MobEffectCategory.HARMFUL, 0x6B5B45));
        // MULTIPLY_TOTAL multiplies the final attribute value by one plus the amount, so -0.15
        // leaves 85 percent of it: 10 becomes 8.5. The UUID string is the fixed identity of this
        // modifier.
        decrepitude.m_19472_(Attributes.f_22281_, "5b2cbd6f-7a0e-4b8c-a36c-1d0f7a6e3c21", -0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        frostbite = register(event, "frostbite", new TombstoneEffect(MobEffectCategory.HARMFUL, 0x9AD9EA).requireSync());
        // The same 15 percent reduction, applied to a different attribute.
        frostbite.m_19472_(Attributes.f_22279_, "0c3e9a61-51d4-4f0e-8a47-2f6d8b1e9c34", -0.15D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        incurable = register(event, "incurable", new TombstoneEffect(MobEffectCategory.HARMFUL, 0x8B0000));
        diversion = register(event, "diversion", new TombstoneEffect(MobEffectCategory.BENEFICIAL, 0x5D3F6A).noAttributeScale());
        preservation = register(event, "preservation", new TombstoneEffect(MobEffectCategory.BENEFICIAL, 0xC0C0C0));
        ghostly_shape = register(event, "ghostly_shape", new TombstoneEffect(MobEffectCategory.BENEFICIAL, 0xF0F8FF).requireSync());
    }

    /**
     * The supplier returns the instance already built, so the field and the registry hold the same
     * object.
     */
    private static TombstoneEffect register(RegisterEvent event, String name, TombstoneEffect effect) {
        event.register(ForgeRegistries.Keys.MOB_EFFECTS, new ResourceLocation("tombstone", name), () -> effect);
        return effect;
    }
}
