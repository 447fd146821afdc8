/*
 * Binds the main tombstone capability to a saved provider. The supplied ITBCapability is built on
 * first use and written to and read from a compound tag through its own serializer.
 */
package ovh.corail.tombstone.capability;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.NonNullSupplier;

import ovh.corail.tombstone.api.capability.ITBCapability;

public final class TBCapabilityProvider extends SavedCapabilityProvider<ITBCapability> {

	public static final ResourceLocation RL = new ResourceLocation("tombstone", "cap_tombstone");
	/**
	 * The same object that every other lookup of ITBCapability resolves to.
	 */
	public static final Capability<ITBCapability> TB_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	public TBCapabilityProvider(NonNullSupplier<ITBCapability> supplier) {
		super(TB_CAPABILITY, supplier);
	}
}
