/*
 * Builds resource keys for two damage types in the "tombstone" namespace and turns them into
 * damage sources credited to a given entity. Each source method resolves its key through the
 * entity's registry access, so the key must exist in that registry.
 */
package ovh.corail.tombstone.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

public class ModDamages {
    public static final ResourceKey<DamageType> UNHOLY = key("unholy");
    public static final ResourceKey<DamageType> HOLY = key("holy");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("tombstone", name));
    }

    /**
     * The registry lookup is repeated on every call rather than cached, and the attacker becomes
     * the source's entity.
     */
    public static DamageSource sourceUnholy(Entity attacker) {
        return new DamageSource(attacker.m_9236_().m_9598_().m_255025_(Registries.f_268580_).m_255043_(UNHOLY), attacker);
    }
    public static DamageSource sourceHoly(Entity attacker) {
        return new DamageSource(attacker.m_9236_().m_9598_().m_255025_(Registries.f_268580_).m_255043_(HOLY), attacker);
    }
}
