// Stand-in for the accessory slot mod's entry point, and its slots given to each player while it is loaded.
package top.theillusivec4.curios.api;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.items.*;
import top.theillusivec4.curios.api.type.capability.*;
import top.theillusivec4.curios.api.type.inventory.*;
import top.theillusivec4.curios.api.type.util.*;

public final class CuriosApi {
	private static final ICuriosHelper HELPER = item -> BuiltInRegistries.f_257033_.tags.entrySet().stream()
			.filter(e -> e.getKey().location().m_135827_().equals("curios") && e.getValue().contains(item)).map(e -> e.getKey().location().m_135815_()).collect(Collectors.toSet());
	public static final Capability<ICuriosItemHandler> INVENTORY = CapabilityManager.get(new CapabilityToken<>() {});

	public static ICuriosHelper getCuriosHelper() { return HELPER; }

	/** A player gets the slot types the other mods' messages asked for, each with its number of empty slots. */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void attachSlots(AttachCapabilitiesEvent<Entity> event) {
		if (!(event.getObject() instanceof Player) || !ModList.get().isLoaded("curios")) return;
		Map<String, ICurioStacksHandler> slots = new TreeMap<>();
		for (InterModComms.IMCMessage message : InterModComms.getMessages("curios")) {
			SlotTypeMessage type = (SlotTypeMessage) message.messageSupplier().get();
			slots.put(type.identifier(), new Slots(type.size()));
		}
		ICuriosItemHandler handler = () -> slots;
		event.addCapability(new ResourceLocation("curios", "inventory"), new ICapabilityProvider() {
			@Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return INVENTORY.orEmpty(cap, LazyOptional.of(() -> handler)); }
		});
	}

	private static class Slots extends ItemStackHandler implements ICurioStacksHandler, IDynamicStackHandler {
		Slots(int size) { super(NonNullList.m_122780_(size, ItemStack.f_41583_)); }

		@Override public IDynamicStackHandler getStacks() { return this; }
		@Override public boolean isItemValid(int slot, ItemStack stack) { return true; }
	}
}
