// Stand-in for the game's particle types the code names.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123755_ = new SimpleParticleType("minecraft:smoke");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("minecraft:large_smoke");
	public static final SimpleParticleType f_123786_ = new SimpleParticleType("minecraft:dripping_obsidian_tear");
	public static final SimpleParticleType f_123811_ = new SimpleParticleType("minecraft:entity_effect");
}
