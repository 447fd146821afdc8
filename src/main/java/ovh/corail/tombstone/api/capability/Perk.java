package ovh.corail.tombstone.api.capability;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * A skill bought with perk points. Perks are map keys, compared by identity (one instance each).
 */
public abstract class Perk {
    private final String name;
    private final ResourceLocation icon;

    public Perk(String name, ResourceLocation icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public ResourceLocation getIcon() {
        return icon;
    }

    public abstract int getLevelMax();

    public abstract boolean isDisabled(@Nullable Player player);

    public abstract List<Component> getCurrentBonusInfo(int level);

    /**
     * Extra levels granted for free, e.g. by seasons or worn items.
     */
    public int getLevelBonus(Player player) {
        return 0;
    }

    public Component getDisabledInfo(@Nullable Player player) {
        return Component.m_237115_("tombstone.message.disabled");
    }

    /**
     * The perk points that the given level costs.
     */
    public int getCost(int level) {
        return 1;
    }

    public String getTranslationKey() {
        return "tombstone.perk." + name;
    }

    @Override
    public String toString() {
        return name;
    }
}
