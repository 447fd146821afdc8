/*
 * Gives its holder a casting flag and a colour, kept only in memory because the provider has no
 * serialization. The state is created on first lookup and starts as not casting, with colour
 * 0xFFFFFF.
 */
package ovh.corail.tombstone.capability;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.ISpellCaster;

/**
 * The casting state of a living entity; it is not saved, casting starts again after a load.
 */
public final class SpellCasterProvider implements ICapabilityProvider {
	/**
	 * Identifier for attaching this provider; unlike the saved providers, it brings no data into
	 * the save.
	 */
	public static final ResourceLocation RL = new ResourceLocation("tombstone", "cap_spell_caster");
	public static final Capability<ISpellCaster> SPELLCASTER_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

	/**
	 * One state per provider, built on the first lookup; SpellCasterImpl is private, so this is
	 * the only place one is created.
	 */
	private final LazyOptional<ISpellCaster> holderCap = LazyOptional.of(SpellCasterImpl::new);

	@NotNull
	@Override
	public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
		return SPELLCASTER_CAPABILITY.orEmpty(cap, holderCap);
	}

	private static final class SpellCasterImpl implements ISpellCaster {
		private boolean casting = false;
		/**
		 * 0xFFFFFF, white in RGB, until a caster sets another colour; setCasting leaves the colour
		 * unchanged.
		 */
		private int castingColor = 0xFFFFFF;

		@Override
		public boolean isCasting() {
			return casting;
		}

		@Override
		public void setCasting(boolean casting) {
			this.casting = casting;
		}

		@Override
		public int getCastingColor() {
			return castingColor;
		}

		@Override
		public void setCastingColor(int color) {
			this.castingColor = color;
		}
	}
}
