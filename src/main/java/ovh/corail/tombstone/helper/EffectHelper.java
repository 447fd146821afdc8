package ovh.corail.tombstone.helper;

import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public final class EffectHelper {
    /**
     * Amplifier of a random effect: 0 seven times in ten, else 1 or, one time in three, 2.
     */
    public static final Function<Random, Integer> RANDOM_EFFECT_LEVEL = random -> random.nextInt(10) < 7 ? 0 : random.nextInt(3) == 0 ? 2 : 1;
    /** Effects never handed out, stolen or given at random: bad omen starts raids. */
    private static final Set<MobEffect> DENIED = Set.of(MobEffects.f_19594_);

    /**
     * Roman numerals, which read the same as a literal and as a translation key.
     */
    public static String getPotency(int level) {
        return Helper.getRomanNumber(level);
    }

    /**
     * The time left on the entity's own instance of the effect, to add to a new one: 0 without
     * one or when the existing one is stronger than the level given, -1 when it never ends.
     */
    public static int getDuration(LivingEntity entity, MobEffect effect, int level) {
        @Nullable MobEffectInstance instance = entity.m_21124_(effect);
        if (instance == null || instance.m_19564_() > level) {
            return 0;
        }
        return instance.m_267577_() ? -1 : instance.m_19557_();
    }

    public static boolean isAllowedEffect(MobEffect effect) {
        return effect.m_19486_() && !DENIED.contains(effect);
    }

    public static boolean isAllowedEffect(MobEffectInstance instance) {
        return isAllowedEffect(instance.m_19544_());
    }

    public static boolean isHarmful(MobEffect effect) {
        return effect.m_19483_() == MobEffectCategory.HARMFUL;
    }

    public static boolean isBadEffect(MobEffect effect) {
        return isHarmful(effect) && !DENIED.contains(effect);
    }

    /**
     * True when the entity had the effect.
     */
    public static boolean clearEffect(LivingEntity entity, MobEffect effect) {
        return entity.m_21195_(effect);
    }

    public static void addEffect(LivingEntity entity, MobEffect effect, int duration) {
        addEffect(entity, effect, duration, 0);
    }

    public static void addEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
        addEffect(entity, new MobEffectInstance(effect, duration, amplifier));
    }

    public static void addEffect(LivingEntity entity, MobEffectInstance instance) {
        entity.m_7292_(instance);
    }

    /**
     * Gives one random registered effect among the categories allowed, with a random amplifier.
     */
    public static void addRandomEffect(Player player, int duration, boolean beneficial, boolean harmful, boolean neutral) {
        RegistryHelper.findRandom(ForgeRegistries.MOB_EFFECTS, effect -> !DENIED.contains(effect) && !effect.m_8093_() && switch (effect.m_19483_()) {
            case BENEFICIAL -> beneficial;
            case HARMFUL -> harmful;
            default -> neutral;
        }).ifPresent(effect -> addEffect(player, effect, duration, RANDOM_EFFECT_LEVEL.apply(Helper.RANDOM)));
    }
}
