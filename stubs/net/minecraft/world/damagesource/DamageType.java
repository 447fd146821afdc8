// Stand-in for the game's damage type: its message id.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
