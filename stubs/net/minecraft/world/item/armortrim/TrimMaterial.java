// Stand-in for the game's armour trim material: the suffix its textures use.
package net.minecraft.world.item.armortrim;

public record TrimMaterial(String f_266087_) {}
