// Stand-in for the game's effects the code names, registered under their ids.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class MobEffects {
	public static final MobEffect f_19601_ = register("instant_health", new InstantenousMobEffect(MobEffectCategory.BENEFICIAL, 0xF82423));
	public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB));
	/**
	 * Lacks the luck attribute modifier that the game's luck effect adds.
	 */
	public static final MobEffect f_19621_ = register("luck", new MobEffect(MobEffectCategory.BENEFICIAL, 0x339900));
	public static final MobEffect f_19594_ = register("bad_omen", new MobEffect(MobEffectCategory.NEUTRAL, 0x0B6138));

	private static MobEffect register(String id, MobEffect effect) { return Registry.m_122965_(BuiltInRegistries.f_256974_, new ResourceLocation(id), effect); }
}
