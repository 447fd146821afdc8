/*
 * Mod entry point: the constructor registers a common and a server config, hands content
 * registration to RegistryHandler, and adds four lifecycle listeners on the mod bus. When the
 * proxy is a ClientProxy, it also adds the client registrations. Setup then initialises packets,
 * queues the criteria, and runs the cosmetic-armor and first-aid handlers only when those mods are
 * loaded, while Curios gets its messages in the inter-mod phase. PROXY is picked from the running
 * distribution, so callers use one API on both sides.
 */
package ovh.corail.tombstone;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ovh.corail.tombstone.api.capability.IProtectedEntity;
import ovh.corail.tombstone.api.capability.IServantEntity;
import ovh.corail.tombstone.api.capability.ISoulConsumer;
import ovh.corail.tombstone.api.capability.ISpellCaster;
import ovh.corail.tombstone.api.capability.ITBCapability;
import ovh.corail.tombstone.capability.IEnhancedFamiliar;
import ovh.corail.tombstone.capability.IFriendlyAnimal;
import ovh.corail.tombstone.compatibility.CompatibilityCosmeticArmor;
import ovh.corail.tombstone.compatibility.CompatibilityCurio;
import ovh.corail.tombstone.compatibility.CompatibilityFirstAid;
import ovh.corail.tombstone.compatibility.SupportMods;
import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.entity.GraveGuardian;
import ovh.corail.tombstone.entity.SpectralWolf;
import ovh.corail.tombstone.network.PacketHandler;
import ovh.corail.tombstone.registry.ModEntities;
import ovh.corail.tombstone.registry.ModTriggers;
import ovh.corail.tombstone.registry.RegistryHandler;

/**
 * The mod of the "tombstone" namespace: registers its configs and content on its event bus, and
 * sets up its network, criteria, capabilities and the other mods' support.
 */
@Mod("tombstone")
public class ModTombstone {
    public static final String MOD_ID = "tombstone";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Chosen once at class load. Creating the ClientProxy also hooks its tick listener, so the
     * game bus gets that listener only on a client.
     */
    public static final IProxy PROXY = FMLEnvironment.dist == Dist.CLIENT ? new ClientProxy() : new ServerProxy();
    /**
     * Swords and axes.
     */
    public static final EnchantmentCategory TYPE_TOMBSTONE_ALL_WEAPONS = EnchantmentCategory.create("TYPE_TOMBSTONE_ALL_WEAPONS", item -> item instanceof SwordItem || item instanceof AxeItem);
    /**
     * Every item that does not stack.
     */
    public static final EnchantmentCategory TYPE_TOMBSTONE_ALL = EnchantmentCategory.create("TYPE_TOMBSTONE_ALL", item -> item.m_41459_() == 1);

    public ModTombstone() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigTombstone.CONFIG_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SharedConfigTombstone.CONFIG_SPEC);
        // The same bus carries the content, lifecycle and client registrations below.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        RegistryHandler.register(modBus);
        modBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::onCommonSetup);
        modBus.addListener(EventPriority.NORMAL, false, InterModEnqueueEvent.class, this::onInterModEnqueue);
        modBus.addListener(EventPriority.NORMAL, false, RegisterCapabilitiesEvent.class, this::onRegisterCapabilities);
        modBus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, this::onEntityAttributeCreation);
        // The pattern match keeps the client-only registrations off a dedicated server, where
        // PROXY is a ServerProxy.
        if (PROXY instanceof ClientProxy clientProxy) {
            clientProxy.registerModListeners(modBus);
        }
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        PacketHandler.init();
        // enqueueWork defers ModTriggers.register to the main thread after the parallel setup,
        // while PacketHandler.init runs directly in this handler.
        event.enqueueWork(ModTriggers::register);
        // Each compatibility handler runs only when its mod is reported loaded.
        if (SupportMods.COSMETIC_ARMOR.isLoaded()) {
            CompatibilityCosmeticArmor.instance.handle();
        }
        if (SupportMods.FIRST_AID.isLoaded()) {
            CompatibilityFirstAid.instance.handle();
        }
    }

    private void onInterModEnqueue(InterModEnqueueEvent event) {
        // The message to Curios is sent in the enqueue phase, the phase meant for sending
        // inter-mod messages.
        if (SupportMods.CURIOS.isLoaded()) {
            CompatibilityCurio.instance.sendIMC();
        }
    }

    private void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Each capability interface must be registered here before it can be attached or queried.
        event.register(ITBCapability.class);
        event.register(IProtectedEntity.class);
        event.register(IServantEntity.class);
        event.register(IEnhancedFamiliar.class);
        event.register(IFriendlyAnimal.class);
        event.register(ISpellCaster.class);
        event.register(ISoulConsumer.class);
    }

    private void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Attributes are supplied per entity type, so both custom living entities need an entry
        // here.
        event.put(ModEntities.spectral_wolf, SpectralWolf.buildAttributes());
        event.put(ModEntities.grave_guardian, GraveGuardian.buildAttributes());
    }
}
