// Stand-in for the game's marker of hostile creatures.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
