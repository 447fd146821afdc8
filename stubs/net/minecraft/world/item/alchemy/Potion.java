// Stand-in for the game's potion: a name and its effects.
package net.minecraft.world.item.alchemy;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    @Nullable private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) { this(null, effects); }

    public Potion(@Nullable String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    public List<MobEffectInstance> m_43488_() { return effects; }

    /** The name key: the prefix and the potion's name, or its registry path. */
    public String m_43492_(String prefix) {
        ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(this);
        return prefix + (name != null ? name : id == null ? "empty" : id.m_135815_());
    }
}
