/*
 * Base for this mod's enchantments: each stores a custom name that drives its translation key,
 * description tooltip and simple name. Subclasses supply isEnabled, which gates enchanting-table,
 * book and direct application, and may override the level-based value formulas and the beta flag.
 * The tooltip helper combines the description, beta and disabled lines in a fixed order.
 */
package ovh.corail.tombstone.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.item.INameable;

public abstract class TombstoneEnchantment extends Enchantment implements INameable {
    /**
     * Subclasses read this, as the soulbound compatibility check does.
     */
    protected final String customName;
    private final Component info;

    TombstoneEnchantment(String customName, Rarity rarity, EnchantmentCategory type, EquipmentSlot... slots) {
        super(rarity, type, slots);
        this.customName = customName;
        // m_44704_ reads customName, so this line must stay after the assignment above or the key
        // would be built from null.
        info = Component.m_237115_(m_44704_() + ".desc").m_6270_(StyleType.TOOLTIP_ENCHANT);
    }

    @Override
    public String getSimpleName() {
        return customName;
    }

    public abstract boolean isEnabled();

    public boolean isInBeta() {
        return false;
    }

    @Override
    public int m_6586_() {
        return 10;
    }

    @Override
    public int m_6183_(int level) {
        // Returns (level - 1) * 10 + 1, with levels at or below 1 giving 1, so level 3 gives 21.
        return Math.max(0, level - 1) * 10 + 1;
    }

    @Override
    public int m_6175_(int level) {
        // Returns level * 10, with levels below 1 treated as 1, so level 3 gives 30.
        return Math.max(1, level) * 10;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return isEnabled() && f_44672_.m_7454_(stack.m_41720_());
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Same rule as the enchanting-table check, so disabling the enchantment in config blocks
        // both.
        return isEnabled() && f_44672_.m_7454_(stack.m_41720_());
    }

    @Override
    public boolean isAllowedOnBooks() {
        return isEnabled();
    }

    /**
     * Lines come in order: description only for enchanted books, then beta, then disabled. The
     * list can be empty.
     */
    public List<Component> getTooltipInfos(boolean isEnchantedBook) {
        List<Component> infos = new ArrayList<>();
        if (isEnchantedBook) {
            infos.add(info);
        }
        if (isInBeta()) {
            infos.add(LangKey.TOOLTIP_BETA.getText(StyleType.MESSAGE_SPELL));
        }
        if (!isEnabled()) {
            infos.add(LangKey.MESSAGE_DISABLED.getText(StyleType.COLOR_OFF));
        }
        return infos;
    }

    @Override
    public String m_44704_() {
        return "enchantment.tombstone." + customName;
    }

    @Override
    public Component m_44700_(int level) {
        MutableComponent fullname = Component.m_237115_(this.m_44704_()).m_130940_(ChatFormatting.GRAY);
        // Level 1 or lower shows the gray name alone; higher levels append a space and the potency
        // text key for that level.
        return level > 1 ? fullname.m_130946_(" ").m_7220_(Component.m_237115_(EffectHelper.getPotency(level))) : fullname;
    }
}
