package com.eldalor.kikoz;

import com.eldalor.kikoz.init.BlockInit;
import com.eldalor.kikoz.init.ItemInit;
import com.eldalor.kikoz.init.TabInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod of the "eldalor" namespace: hands its doors, print items and creative tab to its event bus.
 */
@Mod("eldalor")
public class KikozMod {
	public KikozMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BlockInit.BLOCKS.register(bus);
		ItemInit.ITEMS.register(bus);
		TabInit.CREATIVE_TABS.register(bus);
	}
}
