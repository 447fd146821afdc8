// Stand-in for the game's level: blocks by position, block entities, entities, time, difficulty.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import org.jetbrains.annotations.*;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final RegistryAccess registryAccess = new RegistryAccess();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	/** Sounds played, as "id category": the console can show them. */
	public final List<String> sounds = new ArrayList<>();
	/** Particles shown, as "id x y z": the console can show them. */
	public final List<String> particles = new ArrayList<>();
	/** Block ticks waiting: the block at pos is ticked when the game time reaches due. */
	public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	public Difficulty difficulty = Difficulty.NORMAL;
	public long gameTime;

	public Level(boolean clientSide) { this.f_46443_ = clientSide; }

	@Override public boolean m_5776_() { return f_46443_; }
	/**
	 * This is always the overworld here, whatever level it is.
	 */
	public ResourceKey<Level> m_46472_() { return f_46428_; }
	/**
	 * This is always null here; a server level in the game returns its server.
	 */
	@Nullable public MinecraftServer m_7654_() { return null; }
	public RegistryAccess m_9598_() { return registryAccess; }
	public Difficulty m_46791_() { return difficulty; }
	@Override public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty); }
	public long m_46467_() { return gameTime; }

	/**
	 * Any position never set reads as air, with no build-height check; the game gives void air
	 * outside the build height.
	 */
	@Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	/** Sets the block; a new block gets its block entity, a new state is told it was placed, and its neighbours keep the shape they answer. */
	@Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored: neighbour shapes are always updated, and no neighbour-changed
		// calls or client sync happen, unlike the game.
		BlockState old = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_) blocks.remove(pos);
		else blocks.put(pos, state);
		// This returns true even when nothing changes, where the game's setBlock returns false.
		if (state.equals(old)) return true;
		if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
		if (!f_46443_ && state.m_60734_() instanceof EntityBlock block && !old.m_60713_(state.m_60734_())) {
			BlockEntity blockEntity = block.m_142194_(pos, state);
			if (blockEntity != null) blockEntity.m_142339_(this);
			if (blockEntity != null) blockEntities.put(pos, blockEntity);
		}
		if (!f_46443_) state.m_60734_().m_6807_(state, this, pos, old, false);
		for (Direction direction : Direction.values()) {
			BlockPos at = pos.m_121945_(direction);
			BlockState there = m_8055_(at);
			BlockState kept = there.m_60734_().m_7417_(there, direction.m_122424_(), state, this, at, pos);
			if (!kept.equals(there)) m_7731_(at, kept, flags);
		}
		return true;
	}
	@Override public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay)); }
	public DamageSources m_269111_() { return damageSources; }
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(String.format(Locale.ROOT, "%s %.3f %.3f %.3f", particle, x, y, z));
	}
	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
	@Override @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		// Cancelling the event has no effect here; in the game a cancelled join keeps the entity
		// out of the level.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
		return true;
	}
	@Nullable public Entity m_6815_(int id) { return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }
	@Nullable public Player m_46003_(UUID id) {
		return entities.stream().filter(e -> e instanceof Player && e.m_20148_().equals(id)).map(Player.class::cast).findFirst().orElse(null);
	}
	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && filter.test(e)).toList();
	}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound + " " + source.name().toLowerCase());
	}
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}
	/** Particles are drawn only on a client; this stand-in draws none. */
	public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) {}
	public void m_7605_(Entity entity, byte event) {}

	public record ScheduledTick(BlockPos pos, Block block, long due) {}
}
