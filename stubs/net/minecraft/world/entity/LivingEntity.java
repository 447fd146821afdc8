// Stand-in for the game's living entity: attributes, health, effects, equipment, item use.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import org.jetbrains.annotations.*;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	public float f_20883_, f_20884_;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	@Nullable private InteractionHand usedHand;
	@Nullable private LivingEntity lastHurtByMob, lastHurtMob;
	@Nullable private DamageSource lastDamageSource;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	@Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
	public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }

	public float m_21223_() { return health; }
	public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
	public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
	public void m_5634_(float amount) {
		LivingHealEvent event = new LivingHealEvent(this, amount);
		if (!MinecraftForge.EVENT_BUS.post(event) && event.getAmount() > 0 && health > 0) m_21153_(health + event.getAmount());
	}
	@Override public boolean m_6084_() { return super.m_6084_() && health > 0; }
	/**
	 * Takes the event's amount straight off health, with no armor, absorption or invulnerability
	 * ticks as in the game, and on death removes the entity without the game's loot drops.
	 */
	@Override public boolean m_6469_(DamageSource source, float amount) {
		if (level.m_5776_() || health <= 0) return false;
		lastDamageSource = source;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			m_6703_(attacker);
			attacker.m_21335_(this);
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return false;
		m_21153_(health - event.getAmount());
		if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) m_142687_(RemovalReason.KILLED);
		return true;
	}

	/** Time passing for the effects: they run out, and those that act each tick do so. */
	@Override public void m_8119_() {
		super.m_8119_();
		for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
			if (effect.m_19544_().m_6584_(effect.m_19557_(), effect.m_19564_())) effect.m_19544_().m_6742_(this, effect.m_19564_());
			if (effect.m_267577_() || --effect.f_19503_ > 0) continue;
			MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect));
			activeEffects.remove(effect.m_19544_());
			effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
		}
	}

	@Nullable public LivingEntity m_21188_() { return lastHurtByMob; }
	public int m_21213_() { return lastHurtByMobTimestamp; }
	public void m_6703_(@Nullable LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}
	@Nullable public LivingEntity m_21214_() { return lastHurtMob; }
	public int m_21215_() { return lastHurtMobTimestamp; }
	public void m_21335_(@Nullable Entity target) {
		lastHurtMob = target instanceof LivingEntity living ? living : null;
		lastHurtMobTimestamp = f_19797_;
	}

	/**
	 * Only health is saved and loaded here; the game also stores effects, attributes and more.
	 */
	@Override public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
	@Override public void m_7378_(CompoundTag tag) { if (tag.m_128425_("Health", Tag.TAG_ANY_NUMERIC)) health = tag.m_128457_("Health"); }

	@Nullable public DamageSource m_21225_() { return lastDamageSource; }

	public MobType m_6336_() { return MobType.f_21640_; }
	public boolean m_21222_() { return m_6336_() == MobType.f_21641_; }
	public boolean m_6162_() { return false; }

	public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }
	public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
	public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
	@Nullable public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
	/**
	 * Accepts every effect, where the game turns some away, such as poison on undead.
	 */
	public boolean m_7301_(MobEffectInstance effect) { return true; }
	public boolean m_7292_(MobEffectInstance effect) {
		if (!m_7301_(effect)) return false;
		MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effect));
		// An existing effect of the same kind is replaced outright here, where the game merges the
		// two.
		MobEffectInstance old = activeEffects.put(effect.m_19544_(), effect);
		if (old != null) effect.m_19544_().m_6386_(this, attributes, old.m_19564_());
		effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
		return true;
	}
	public boolean m_21195_(MobEffect effect) {
		if (MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect, activeEffects.get(effect)))) return false;
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null) effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	@Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

	/**
	 * Empty here, so no arm swing happens, unlike the game.
	 */
	public void m_21190_(InteractionHand hand) {}

	public boolean m_6117_() { return !f_20935_.m_41619_(); }
	public ItemStack m_21211_() { return f_20935_; }
	public int m_21252_() { return f_20936_; }
	public InteractionHand m_7655_() { return usedHand == null ? InteractionHand.MAIN_HAND : usedHand; }
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			f_20936_ = 0;
			usedHand = hand;
		}
	}
	public void m_5810_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
		usedHand = null;
	}

	/**
	 * Always loses one unit of air, ignoring the respiration enchantment the game checks.
	 */
	protected int m_7302_(int air) { return air - 1; }
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
	public boolean m_7327_(Entity target) { return false; }
	@Nullable protected SoundEvent m_5592_() { return null; }
	@Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
	protected float m_6121_() { return 1.0F; }
}
