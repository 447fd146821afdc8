/*
 * Produces a language file for one locale from the override content map. Every block and item
 * wrapper supplies its own localized name for the stored locale, and one fixed creative tab title
 * is added.
 */
package tv.melsatra.xycraft.override.data;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.common.data.LanguageProvider;

import tv.melsatra.xycraft.core.content.BlockContent;
import tv.melsatra.xycraft.core.content.ItemContent;
import tv.melsatra.xycraft.override.content.OverrideContent;

public class OverrideLanguageDataGen extends LanguageProvider implements IConditionBuilder {
    /**
     * The locale is kept because the wrappers need it to pick a name; the value passed to super is
     * not read back.
     */
    private final String locale;

    public OverrideLanguageDataGen(PackOutput output, String modid, String locale) {
        super(output, modid, locale);
        this.locale = locale;
    }

    @Override
    protected void addTranslations() {
        // Java picks the handleLang overload from each list's element type: BlockContent for
        // blocks and ItemContent for items.
        OverrideContent.Map.ListOfBlocks.forEach(this::handleLang);
        OverrideContent.Map.ListOfItems.forEach(this::handleLang);
        // The tab title is a fixed string and does not depend on the locale.
        add("itemGroup.xycraft_override", "XyCraft Override");
    }

    private void handleLang(BlockContent wrapper) {
        add(wrapper.block(), wrapper.getLocalizedName(locale));
    }

    private void handleLang(ItemContent wrapper) {
        add(wrapper.item(), wrapper.getLocalizedName(locale));
    }
}
