// Stand-in for the game's active effect: effect, duration, amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	public int f_19503_;
	private int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.f_19503_ = duration;
		this.amplifier = amplifier;
	}

	public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }
	public MobEffectInstance(MobEffectInstance other) { this(other.effect, other.f_19503_, other.amplifier); }

	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return f_19503_; }
	public boolean m_267577_() { return f_19503_ == -1; }
	public int m_19564_() { return amplifier; }

	/**
	 * Always writes the x part, even at amplifier 0, which the game leaves out.
	 */
	@Override public String toString() { return effect + " x " + (amplifier + 1) + ", Duration: " + f_19503_; }
}
