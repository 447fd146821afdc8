package tv.melsatra.xycraft.core;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tv.melsatra.xycraft.core.content.ContentRegistry;

/**
 * Base of a XyCraft module's mod class: takes the module's content registry and hands its
 * deferred registers to the module's own mod event bus.
 */
public class XyCraft {
    public static final Logger Logger = LogManager.getLogger("XyCraft");

    protected final IEventBus modEventBus;

    public XyCraft(ContentRegistry registry) {
        modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        registry.register(modEventBus);
    }
}
