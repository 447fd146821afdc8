// Stand-in for the game's mob: goals, target, persistence, spawning and conversion.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import org.jetbrains.annotations.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	@Nullable public LivingEntity f_21362_;
	private boolean persistenceRequired;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private final PathNavigation navigation = new PathNavigation(this);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0); }

	protected void m_8099_() {}

	/** The mob's thinking each tick: its target goals, then its other goals. */
	@Override public void m_8119_() {
		super.m_8119_();
		f_21346_.m_25373_();
		f_21345_.m_25373_();
	}

	@Nullable public LivingEntity m_5448_() { return f_21362_; }
	public void m_6710_(@Nullable LivingEntity target) {
		if (target == null || !MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target))) f_21362_ = target;
	}

	public PathNavigation m_21573_() { return navigation; }

	public void m_21508_(EquipmentSlot slot) { dropChances.put(slot, 2.0F); }

	public void m_21530_() { persistenceRequired = true; }
	public boolean m_21532_() { return persistenceRequired; }
	/**
	 * Ignored here; the game stores whether the mob picks up items.
	 */
	public void m_21553_(boolean canPickUpLoot) {}
	/**
	 * Empty here, so mobs never despawn, unlike the game.
	 */
	public void m_6043_() {}
	public boolean m_6785_(double distance) { return true; }
	public boolean m_6573_(Player player) { return true; }
	@Nullable protected SoundEvent m_7515_() { return null; }

	@Nullable public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		return data;
	}

	/** Makes a mob of the other type in this one's place, as the game does for conversions. */
	@Nullable public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
		// Copies only position, rotation, persistence and optionally equipment; the game also
		// carries over the custom name and other flags.
		if (m_213877_()) return null;
		T mob = type.m_20615_(level);
		if (mob == null) return null;
		mob.m_6034_(m_20185_(), m_20186_(), m_20189_());
		mob.m_146922_(m_146908_());
		mob.m_146926_(m_146909_());
		if (persistenceRequired) mob.m_21530_();
		if (keepEquipment) {
			for (EquipmentSlot slot : EquipmentSlot.values()) mob.m_8061_(slot, m_6844_(slot).m_41777_());
		}
		level.m_7967_(mob);
		m_146870_();
		return mob;
	}
}
