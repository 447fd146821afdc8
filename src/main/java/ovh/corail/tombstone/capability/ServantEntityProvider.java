/*
 * Binds the servant capability to a saved provider, so each mob it is attached to gets one lazily
 * built IServantEntity saved through its own serializer.
 */
package ovh.corail.tombstone.capability;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.NonNullSupplier;

import ovh.corail.tombstone.api.capability.IServantEntity;

public final class ServantEntityProvider extends SavedCapabilityProvider<IServantEntity> {

	public static final ResourceLocation RL = new ResourceLocation("tombstone", "cap_servant_entity");
	/**
	 * The same object that every other lookup of IServantEntity resolves to.
	 */
	public static final Capability<IServantEntity> SERVANT_ENTITY_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	public ServantEntityProvider(NonNullSupplier<IServantEntity> supplier) {
		super(SERVANT_ENTITY_CAPABILITY, supplier);
	}
}
