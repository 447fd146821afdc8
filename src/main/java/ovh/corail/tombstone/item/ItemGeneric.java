/*
 * Holds each item's short name and an enabled supplier, and derives the translation key from the
 * name alone. The tooltip, the creative tab filler and the right-click use all consult isEnabled.
 * A disabled item therefore shows only the disabled line, stays out of the tab and refuses its
 * use. Subclasses extend addTooltipInfo using the add* helpers, and withDefaultInfo switches on
 * the .desc and .use lines.
 */
package ovh.corail.tombstone.item;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StyleType;

/**
 * The base of the mod's items: the text keys "tombstone.item.<name>" (+ ".desc", ".use"), the
 * tooltip lines, and a switch (usually a config value) that hides a disabled item and refuses its
 * use.
 */
public class ItemGeneric extends Item implements ITab, INameable {
    protected final String name;
    /**
     * Evaluated on every call, not cached, so a change to the value behind it takes effect on the
     * next tooltip, tab fill or use.
     */
    private final BooleanSupplier enabled;
    /**
     * Stays off unless withDefaultInfo is called, as subclass constructors do.
     */
    private boolean defaultInfo = false;

    public ItemGeneric(String name, Item.Properties properties, BooleanSupplier enabled) {
        super(properties);
        this.name = name;
        this.enabled = enabled;
    }

    public ItemGeneric(String name, Item.Properties properties) {
        // Without a supplier the item is always enabled.
        this(name, properties, () -> true);
    }

    public ItemGeneric(String name, BooleanSupplier enabled) {
        this(name, getBuilder(), enabled);
    }

    protected static Item.Properties getBuilder() {
        return new Item.Properties();
    }

    @Override
    public String getSimpleName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled.getAsBoolean();
    }

    /**
     * Shows the ".desc" and ".use" lines by default.
     */
    public ItemGeneric withDefaultInfo() {
        defaultInfo = true;
        return this;
    }

    @Override
    public String m_5524_() {
        return "tombstone.item." + name;
    }

    @Override
    public String m_5671_(ItemStack stack) {
        // Every stack gets the same key, so stack data never changes the displayed name.
        return m_5524_();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Branch order: disabled wins over everything; when Helper.canShowTooltip(level) is false,
        // only the more-info hint is shown. The base tooltip lines are appended last in every
        // case.
        if (!isEnabled()) {
            tooltip.add(LangKey.MESSAGE_DISABLED.getText(StyleType.COLOR_OFF));
        } else if (Helper.canShowTooltip(level)) {
            addTooltipInfo(stack, level, tooltip);
        } else {
            tooltip.add(LangKey.TOOLTIP_MORE_INFO.getText(StyleType.TOOLTIP_DESC));
        }
        super.m_7373_(stack, level, tooltip, flag);
    }

    protected void addTooltipInfo(ItemStack stack, @Nullable Level level, List<Component> tooltip) {
        if (defaultInfo) {
            addItemDesc(tooltip);
            addItemUse(tooltip);
        }
    }

    protected void addItemDesc(List<Component> tooltip) {
        // For the name ankh_of_prayer, the key is tombstone.item.ankh_of_prayer.desc; the .use
        // line below is built the same way.
        tooltip.add(Component.m_237115_(m_5524_() + ".desc").m_6270_(StyleType.TOOLTIP_DESC));
    }

    protected void addItemUse(List<Component> tooltip) {
        tooltip.add(Component.m_237115_(m_5524_() + ".use").m_6270_(StyleType.TOOLTIP_USE));
    }

    protected void addItemUse(List<Component> tooltip, LangKey langKey) {
        tooltip.add(langKey.getText(StyleType.TOOLTIP_USE));
    }

    protected void addEffectInfo(List<Component> tooltip, MobEffect effect) {
        tooltip.add(effect.m_19482_().m_6881_().m_6270_(StyleType.TOOLTIP_ITEM));
    }

    /**
     * The perk this item raises while worn, and by how many levels.
     */
    protected void addPerkInfo(List<Component> tooltip, Perk perk, int levels) {
        // For example, levels 2 appends the literal text " +2" after the translated perk name.
        tooltip.add(Component.m_237115_(perk.getTranslationKey()).m_130946_(" +" + levels).m_6270_(StyleType.TOOLTIP_ENCHANT));
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output output) {
        if (isEnabled()) {
            output.m_246342_(new ItemStack(this));
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // A disabled item returns the held stack through m_19100_ without running the base use; an
        // enabled item keeps the base Item behaviour.
        return isEnabled() ? super.m_7203_(level, player, hand) : InteractionResultHolder.m_19100_(player.m_21120_(hand));
    }
}
