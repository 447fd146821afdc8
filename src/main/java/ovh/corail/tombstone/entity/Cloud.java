/*
 * Keeps only a lifetime value: every call to m_8119_ compares the age counter f_19797_ with it and
 * calls m_146870_ once the counter reaches it. The lifetime is written to and read back from the
 * tag under the key "lifetime", so a saved cloud keeps its own limit.
 */
package ovh.corail.tombstone.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEntities;

/**
 * A small still cloud, left in the air for ten seconds.
 */
public class Cloud extends Entity {
    private int lifetime = TimeHelper.tickFromSecond(10);

    public Cloud(EntityType<? extends Cloud> type, Level level) {
        super(type, level);
    }

    @SuppressWarnings("unused")
    public Cloud(PlayMessages.SpawnEntity packet, Level level) {
        this(ModEntities.cloud, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The check is skipped wherever m_5776_ is true. The comparison is >=, so a lifetime of 0
        // or less ends the cloud on the first call.
        if (!m_9236_().m_5776_() && f_19797_ >= lifetime) {
            m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128405_("lifetime", lifetime);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        lifetime = tag.m_128451_("lifetime");
    }
}
