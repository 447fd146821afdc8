package ovh.corail.tombstone.registry;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The sounds of the mod.
 */
public final class ModSounds {
    public static final SoundEvent magic_use01 = SoundEvent.m_262824_(new ResourceLocation("tombstone", "magic_use01"));

    static void onRegister(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.SOUND_EVENTS, magic_use01.m_11660_(), () -> magic_use01);
    }

    /**
     * Plays the sound at the position for every player around, including the one causing it.
     */
    public static void playSoundAllAround(SoundEvent sound, SoundSource source, Level level, BlockPos pos, float volume, float pitch) {
        level.m_5594_(null, pos, sound, source, volume, pitch);
    }
}
