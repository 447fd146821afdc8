package com.torrania.kikoz;

import com.torrania.kikoz.init.BlockInit;
import com.torrania.kikoz.init.ItemInit;
import com.torrania.kikoz.init.TabInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod of the "torrania" namespace: hands its trapdoors, print items and creative tab to its event bus.
 */
@Mod("torrania")
public class KikozMod {
    public KikozMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        TabInit.CREATIVE_TABS.register(bus);
    }
}
