/*
 * Stores a caster id, a target id, a damage amount and a sound flag through setup. On the side
 * where m_5776_ is false, each call to m_8119_ moves the entity onto the target and deals the
 * damage once the age counter reaches BITE_DELAY. The ids come from m_19879_ and are resolved
 * again through m_6815_ on every call, so no entity reference is held. All four fields round-trip
 * through the tag.
 */
package ovh.corail.tombstone.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.registry.ModDamages;
import ovh.corail.tombstone.registry.ModEntities;

/**
 * A ghostly jaw that appears on its target, follows it and bites it half a second later for
 * unholy damage in the name of its caster, then vanishes.
 */
public class SpectralBite extends Entity {
    /**
     * The bite fires when the age counter reaches 10; at 20 ticks per second that is half a
     * second.
     */
    private static final int BITE_DELAY = 10;
    /**
     * -1 stands for "set by no setup call"; both ids keep it until setup runs.
     */
    private int casterId = -1;
    private int targetId = -1;
    private float damage = 2F;
    private boolean withSound = false;

    public SpectralBite(EntityType<? extends SpectralBite> type, Level level) {
        super(type, level);
    }

    @SuppressWarnings("unused")
    public SpectralBite(PlayMessages.SpawnEntity packet, Level level) {
        this(ModEntities.spectral_bite, level);
    }

    public void setup(LivingEntity caster, LivingEntity target, float damage, boolean withSound) {
        this.casterId = caster.m_19879_();
        this.targetId = target.m_19879_();
        this.damage = damage;
        this.withSound = withSound;
        m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().m_5776_()) {
            return;
        }
        // The pattern match rejects null and non-living results alike, so a target that has
        // vanished or fails m_6084_ ends the bite with no damage dealt.
        if (!(m_9236_().m_6815_(targetId) instanceof LivingEntity target) || !target.m_6084_()) {
            m_146870_();
            return;
        }
        // Moves onto the target on every call, so the jaw tracks it until it fires.
        m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        if (f_19797_ >= BITE_DELAY) {
            @Nullable Entity caster = m_9236_().m_6815_(casterId);
            // If the caster can no longer be found, the bite entity itself is given to
            // sourceUnholy, so the damage still lands.
            target.m_6469_(ModDamages.sourceUnholy(caster != null ? caster : this), damage);
            if (withSound) {
                m_5496_(SoundEvents.f_12618_, 1F, 0.5F);
            }
            // Called right after the single hit, so each bite deals damage at most once.
            m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128405_("caster_id", casterId);
        tag.m_128405_("target_id", targetId);
        tag.m_128350_("damage", damage);
        tag.m_128379_("with_sound", withSound);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        casterId = tag.m_128451_("caster_id");
        targetId = tag.m_128451_("target_id");
        damage = tag.m_128457_("damage");
        withSound = tag.m_128471_("with_sound");
    }
}
