/*
 * Builds four entity types when the registry event fires, stores each in a public static field and
 * registers it under the matching "tombstone" id. Until onRegister runs, the fields hold whatever
 * Helper.unsafeNullCast returns, so code reading them must run after registration.
 */
package ovh.corail.tombstone.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import ovh.corail.tombstone.entity.Cloud;
import ovh.corail.tombstone.entity.GraveGuardian;
import ovh.corail.tombstone.entity.SpectralBite;
import ovh.corail.tombstone.entity.SpectralWolf;
import ovh.corail.tombstone.helper.Helper;

public final class ModEntities {
    /**
     * The fields are non-final so onRegister can replace these placeholders with the built types.
     */
    public static EntityType<GraveGuardian> grave_guardian = Helper.unsafeNullCast();
    public static EntityType<Cloud> cloud = Helper.unsafeNullCast();
    public static EntityType<SpectralBite> spectral_bite = Helper.unsafeNullCast();
    public static EntityType<SpectralWolf> spectral_wolf = Helper.unsafeNullCast();

    /**
     * Each type is built and assigned before its register call, and the supplier reads the field,
     * so registration receives the built type rather than the placeholder.
     */
    static void onRegister(RegisterEvent event) {
        // The same constructor reference serves as the client factory, and the builder's id string
        // matches the ResourceLocation used below.
        grave_guardian = EntityType.Builder.m_20704_(GraveGuardian::new, MobCategory.CREATURE)
                .m_20699_(0.6F, 1.95F).m_20719_().m_20702_(10).setCustomClientFactory(GraveGuardian::new).m_20712_("tombstone:grave_guardian");
        event.register(ForgeRegistries.Keys.ENTITY_TYPES, new ResourceLocation("tombstone", "grave_guardian"), () -> grave_guardian);
        // Cloud and spectral_bite use MobCategory.MISC and take an extra integer setting
        // (Integer.MAX_VALUE for cloud, 2 for spectral_bite); the other two are CREATURE.
        cloud = EntityType.Builder.m_20704_(Cloud::new, MobCategory.MISC)
                .m_20699_(0.2F, 0.2F).m_20719_().m_20702_(10).m_20717_(Integer.MAX_VALUE).setCustomClientFactory(Cloud::new).m_20712_("tombstone:cloud");
        event.register(ForgeRegistries.Keys.ENTITY_TYPES, new ResourceLocation("tombstone", "cloud"), () -> cloud);
        spectral_bite = EntityType.Builder.m_20704_(SpectralBite::new, MobCategory.MISC)
                .m_20699_(0.5F, 0.8F).m_20702_(6).m_20717_(2).setCustomClientFactory(SpectralBite::new).m_20712_("tombstone:spectral_bite");
        event.register(ForgeRegistries.Keys.ENTITY_TYPES, new ResourceLocation("tombstone", "spectral_bite"), () -> spectral_bite);
        spectral_wolf = EntityType.Builder.m_20704_(SpectralWolf::new, MobCategory.CREATURE)
                .m_20699_(0.6F, 0.85F).m_20719_().m_20702_(10).setCustomClientFactory(SpectralWolf::new).m_20712_("tombstone:spectral_wolf");
        event.register(ForgeRegistries.Keys.ENTITY_TYPES, new ResourceLocation("tombstone", "spectral_wolf"), () -> spectral_wolf);

    }
}
