/*
 * Registers the mod's bundled resource packs on the client-side mod event bus. The pack finder
 * handler adds four packs for client resources, plus an AE2 pack when that mod is loaded. Each
 * pack is built by addPack from a folder inside the mod's own file.
 */
package tv.melsatra.xycraft.override;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.resource.PathPackResources;

import tv.melsatra.xycraft.core.content.CompatContent;

@Mod.EventBusSubscriber(modid = XyOverride.ModId, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class XyOverrideClient {
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onAddPackFinders(AddPackFindersEvent event) {
        try {
            // Only the client resources event adds packs; any other pack type gets none.
            if (event.getPackType() == PackType.CLIENT_RESOURCES) {
                // The final boolean is addPack's required flag: true for the stone, metal and
                // glass packs, false for the model and AE2 packs.
                addPack(event, "OverridesStone", "add_xycraft_overrides_stone", "XyCraft Stone Overrides", true);
                addPack(event, "OverridesMetal", "add_xycraft_overrides_metal", "XyCraft Metal Overrides", true);
                addPack(event, "OverridesGlass", "add_xycraft_overrides_glass", "XyCraft Glass Overrides", true);
                addPack(event, "OverridesOptionalMC", "add_xycraft_overrides_optional_mc", "XyCraft Model Overrides", false);

                if (CompatContent.AE2.Mod.isLoaded()) {
                    addPack(event, "OverridesAE2", "add_xycraft_override_ae2", "XyCraft AE2 Overrides", false);
                }
            }
        } catch (Exception ex) {
            XyOverride.Logger.error("Resource Pack threw an error! Please report this to the XyCraft issue tracker: https://issues.example/tracker");
            XyOverride.Logger.error(ex.toString());
        }

    }

    private static void addPack(AddPackFindersEvent event, String pathName, String keyName, String packName, boolean required) {
        // pathName names a folder found inside this mod's own file, and that location serves as
        // the pack's resource root.
        final var resourcePath = ModList.get().getModFileById(XyOverride.ModId).getFile().findResource(pathName);
        final var pack = Pack.m_245429_(
                "builtin/" + keyName,
                Component.m_237113_(packName),
                required,
                path -> new PathPackResources(path, false, resourcePath),
                PackType.CLIENT_RESOURCES,
                Pack.Position.TOP,
                PackSource.f_10528_
        );
        // Each call adds its own repository source, which hands over just this one pack.
        event.addRepositorySource(packConsumer -> packConsumer.accept(pack));
    }

}
