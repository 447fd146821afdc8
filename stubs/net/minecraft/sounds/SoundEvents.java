// Stand-in for the game's sound events the code plays.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
	public static final SoundEvent f_11862_ = make("block.fire.extinguish");
	public static final SoundEvent f_11937_ = make("entity.generic.drink");
	public static final SoundEvent f_11939_ = make("entity.fishing_bobber.retrieve");
	public static final SoundEvent f_11941_ = make("entity.fishing_bobber.throw");
	public static final SoundEvent f_12618_ = make("entity.wolf.death");
	public static final SoundEvent f_12619_ = make("entity.wolf.growl");
	public static final SoundEvent f_12621_ = make("entity.wolf.hurt");
	public static final SoundEvent f_12624_ = make("entity.wolf.step");

	/**
	 * Builds the event without registering it, unlike the game, which registers each sound event.
	 */
	private static SoundEvent make(String name) { return SoundEvent.m_262824_(new ResourceLocation(name)); }
}
