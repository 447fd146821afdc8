/*
 * Server implementation of IProxy whose methods yield nothing: no level, no player and no
 * particles.
 */
package ovh.corail.tombstone;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.item.CastingType;

/**
 * A dedicated server has no level or player of its own and draws nothing.
 */
public final class ServerProxy implements IProxy {
    @Override
    public Optional<Level> getClientWorld() {
        // Returns empty rather than null, so callers can chain map and filter as
        // getClientLivingEntity does.
        return Optional.empty();
    }

    @Override
    @Nullable
    public Player getClientPlayer() {
        return null;
    }

    /**
     * Castings are discarded here; only ClientProxy draws particles.
     */
    @Override
    public void produceParticleCasting(double speed, int color, LivingEntity caster, Predicate<LivingEntity> stop) {
    }

    @Override
    public void produceParticleCasting(CastingType castingType, LivingEntity caster, Predicate<LivingEntity> stop) {
    }
}
