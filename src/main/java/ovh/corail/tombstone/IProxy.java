package ovh.corail.tombstone;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.item.CastingType;

/**
 * What differs between a client and a dedicated server: the client's own level and player, and the
 * particles drawn there.
 */
public interface IProxy {
    Optional<Level> getClientWorld();

    @Nullable
    Player getClientPlayer();

    /**
     * The living entity of that id in the client's level, if there is one.
     */
    default Optional<LivingEntity> getClientLivingEntity(int id) {
        return getClientWorld().map(w -> w.m_6815_(id)).filter(LivingEntity.class::isInstance).map(LivingEntity.class::cast);
    }

    /**
     * Draws casting particles of the colour around the caster, every tick until stop is true.
     */
    void produceParticleCasting(double speed, int color, LivingEntity caster, Predicate<LivingEntity> stop);

    void produceParticleCasting(CastingType castingType, LivingEntity caster, Predicate<LivingEntity> stop);
}
