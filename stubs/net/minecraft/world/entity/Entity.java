// Stand-in for the game's entity: type, level, id, position and rotation, tick count, removal, saved data.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.*;
import org.jetbrains.annotations.*;

public class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final EntityType<?> type;
	protected Level level;
	protected UUID uuid = UUID.randomUUID();
	private int id = NEXT_ID.incrementAndGet();
	public int f_19797_;
	private Vec3 position = Vec3.f_82478_;
	private BlockPos blockPosition = BlockPos.f_121853_;
	public double f_19854_, f_19855_, f_19856_;
	private float yRot, xRot;
	public float f_19787_, f_19867_;
	public float f_19789_;
	private boolean invisible, shiftKeyDown, onGround;
	private RemovalReason removalReason;
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		m_8097_();
	}

	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	@Nullable public MinecraftServer m_20194_() { return level.m_7654_(); }
	public UUID m_20148_() { return uuid; }
	public void m_20084_(UUID id) { uuid = id; }
	public int m_19879_() { return id; }
	public void m_20234_(int id) { this.id = id; }
	public void m_213846_(Component message) {}

	public Component m_7755_() {
		return Component.m_237115_(Util.m_137492_("entity", BuiltInRegistries.f_256780_.m_7981_(type)));
	}

	public Vec3 m_20182_() { return position; }
	public BlockPos m_20183_() { return blockPosition; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
		blockPosition = BlockPos.m_274561_(x, y, z);
	}
	public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
	public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
	public double m_20280_(Entity other) {
		double dx = m_20185_() - other.m_20185_(), dy = m_20186_() - other.m_20186_(), dz = m_20189_() - other.m_20189_();
		return dx * dx + dy * dy + dz * dz;
	}
	public AABB m_20191_() {
		EntityDimensions size = type == null ? EntityDimensions.m_20395_(0.6F, 1.8F) : type.m_20680_();
		double w = size.f_20377_ / 2.0;
		return new AABB(position.f_82479_ - w, position.f_82480_, position.f_82481_ - w, position.f_82479_ + w, position.f_82480_ + size.f_20378_, position.f_82481_ + w);
	}

	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_274367_(float step) {}
	public void m_183634_() { f_19789_ = 0; }
	public boolean m_20145_() { return invisible; }
	public void m_6842_(boolean invisible) { this.invisible = invisible; }
	public void m_20260_(boolean down) { shiftKeyDown = down; }
	public boolean m_6144_() { return shiftKeyDown; }
	public boolean m_6047_() { return shiftKeyDown; }
	public boolean m_20161_() { return m_6144_(); }
	public boolean m_142079_() { return true; }
	public boolean m_20096_() { return onGround; }
	public void m_6853_(boolean onGround) { this.onGround = onGround; }
	public boolean m_6072_() { return true; }

	/**
	 * Only counts the tick; the game's entity tick also runs its base tick for fire, water,
	 * portals and fall state.
	 */
	public void m_8119_() { f_19797_++; }
	public boolean m_6084_() { return removalReason == null; }
	public boolean m_213877_() { return removalReason != null; }
	public void m_142687_(RemovalReason reason) { removalReason = reason; }
	public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

	/**
	 * A new factory per call, where the game hands out the level's own factory.
	 */
	public DamageSources m_269291_() { return new DamageSources(); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
	/** After a hit lands: the enchantments the target wears answer the attacker, then the attacker's act on the target. */
	public void m_19970_(LivingEntity attacker, Entity target) {
		for (EquipmentSlot slot : EquipmentSlot.values()) if (target instanceof LivingEntity t) EnchantmentHelper.m_44831_(t.m_6844_(slot)).forEach((e, l) -> e.m_7675_(t, attacker, l));
		for (EquipmentSlot slot : EquipmentSlot.values()) EnchantmentHelper.m_44831_(attacker.m_6844_(slot)).forEach((e, l) -> e.m_7677_(attacker, target, l));
	}
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {}

	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	/**
	 * No silent check here; the game plays nothing for a silent entity.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch); }
	public void m_146850_(GameEvent event) {}
	/**
	 * Empty here; the game plays the block's step sound.
	 */
	protected void m_7355_(BlockPos pos, BlockState state) {}
	protected float m_6431_(Pose pose, EntityDimensions size) { return size.f_20378_ * 0.85F; }

	public CompoundTag getPersistentData() {
		if (persistentData == null) persistentData = new CompoundTag();
		return persistentData;
	}
	/** Saves with the type id; false for a removed entity, as in the game. */
	public boolean m_20223_(CompoundTag tag) {
		ResourceLocation key = BuiltInRegistries.f_256780_.m_7981_(type);
		if (m_213877_() || key == null) return false;
		tag.m_128359_("id", key.toString());
		m_20240_(tag);
		return true;
	}
	/**
	 * Writes only position, UUID, Forge data and capabilities before the subclass hook; the game
	 * also saves motion, rotation, fall distance, fire, air and flags.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		ListTag pos = new ListTag();
		pos.add(new NumericTag(Tag.TAG_DOUBLE, m_20185_()));
		pos.add(new NumericTag(Tag.TAG_DOUBLE, m_20186_()));
		pos.add(new NumericTag(Tag.TAG_DOUBLE, m_20189_()));
		tag.m_128365_("Pos", pos);
		tag.m_128362_("UUID", uuid);
		if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
		tag.m_128365_("ForgeCaps", serializeCaps());
		m_7380_(tag);
		return tag;
	}
	public void m_20258_(CompoundTag tag) {
		ListTag pos = tag.m_128437_("Pos", Tag.TAG_DOUBLE);
		if (pos.size() == 3) m_6034_(((NumericTag) pos.get(0)).m_7061_(), ((NumericTag) pos.get(1)).m_7061_(), ((NumericTag) pos.get(2)).m_7061_());
		if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
		if (tag.m_128425_("ForgeData", Tag.TAG_COMPOUND)) persistentData = tag.m_128469_("ForgeData").m_6426_();
		if (tag.m_128425_("ForgeCaps", Tag.TAG_COMPOUND)) deserializeCaps(tag.m_128469_("ForgeCaps"));
		m_7378_(tag);
	}
	protected void m_8097_() {}
	protected void m_7378_(CompoundTag tag) {}
	protected void m_7380_(CompoundTag tag) {}

	public enum RemovalReason { KILLED, DISCARDED }
}
