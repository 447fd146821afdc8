// Stand-in for the game's player: name, inventory, messages it is sent.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.food.*;
import net.minecraft.stats.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import org.jetbrains.annotations.*;

/**
 * Keeps inventory, abilities, cooldowns and food in fields, and records messages instead of
 * sending them.
 */
public class Player extends LivingEntity {
	private final String name;
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	public final List<Component> messages = new ArrayList<>();
	@Nullable public FishingHook f_36083_;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final FoodData foodData = new FoodData();
	public int f_36079_;

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		this.uuid = profile.getId();
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22286_);
	}

	public GameProfile m_36316_() { return profile; }
	public Abilities m_150110_() { return abilities; }
	/**
	 * Read from one ability flag; the game's player asks its game mode.
	 */
	public boolean m_7500_() { return abilities.f_35937_; }
	/**
	 * Only adds to this field; the game also turns points into levels and progress.
	 */
	public void m_6756_(int points) { f_36079_ += points; }

	/** As the game's: the loader's tick events around the living entity's tick, the item cooldowns counting down, the play time counted and the inventory's items ticking. */
	@Override public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		m_36246_(Stats.f_12988_.m_12902_(Stats.f_144255_));
		// Only main slots tick; the game also ticks armour and off hand.
		for (int i = 0; i < inventory.m_6643_(); i++) inventory.m_8020_(i).m_41720_().m_6883_(inventory.m_8020_(i), level, this, i, i == inventory.f_35977_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public Inventory m_150109_() { return inventory; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public FoodData m_36324_() { return foodData; }
	public void m_36246_(Stat<?> stat) {}
	@Override public ItemStack m_21205_() { return inventory.m_36056_(); }
	@Override public ItemStack m_21206_() { return inventory.f_35976_.get(0); }
	@Override public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot.m_20743_()) {
			case HAND -> slot == EquipmentSlot.MAINHAND ? m_21205_() : m_21206_();
			case ARMOR -> inventory.f_35975_.get(slot.m_20749_());
		};
	}
	@Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.f_35974_.set(inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND) inventory.f_35976_.set(0, stack);
		else inventory.f_35975_.set(slot.m_20749_(), stack);
	}
	@Override public Component m_7755_() { return Component.m_237113_(name); }
	public String getScoreboardName() { return name; }
	@Override public void m_213846_(Component message) { messages.add(message); }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
}
