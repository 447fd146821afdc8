// Stand-in for the game's armour trim pattern: the texture it draws.
package net.minecraft.world.item.armortrim;

import net.minecraft.resources.*;

public record TrimPattern(ResourceLocation f_266052_) {}
