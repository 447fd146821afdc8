/*
 * Binds the protected-entity capability to a saved provider. The base class builds the instance
 * from the supplier on first use and saves it as a compound tag.
 */
package ovh.corail.tombstone.capability;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.NonNullSupplier;

import ovh.corail.tombstone.api.capability.IProtectedEntity;

public final class ProtectedEntityProvider extends SavedCapabilityProvider<IProtectedEntity> {

	public static final ResourceLocation RL = new ResourceLocation("tombstone", "cap_protected_entity");
	/**
	 * Resolved from the token's type argument, so every lookup of IProtectedEntity gets this same
	 * capability object.
	 */
	public static final Capability<IProtectedEntity> PROTECTED_ENTITY_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	public ProtectedEntityProvider(NonNullSupplier<IProtectedEntity> supplier) {
		super(PROTECTED_ENTITY_CAPABILITY, supplier);
	}
}
