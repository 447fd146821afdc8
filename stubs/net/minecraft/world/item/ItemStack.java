// Stand-in for the game's item stack: an item, a count and an optional NBT tag (name, damage, enchantments, mod data).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.entity.player.*;

/**
 * Holds an item, a count, an NBT tag and starting capability data, and reads damage through the
 * item's loader hooks.
 */
public final class ItemStack extends CapabilityProvider<ItemStack> {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	@Nullable private CompoundTag tag;
	@Nullable private final CompoundTag capNBT;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) { this(item, count, null); }

	public ItemStack(Holder<Item> holder) { this(holder.m_203334_()); }

	public ItemStack(ItemLike item, int count, @Nullable CompoundTag capNBT) {
		super(ItemStack.class);
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		this.capNBT = capNBT;
	}

	@Override
	protected ICapabilityProvider initialCapabilities() {
		return m_41619_() ? null : item.initCapabilities(this, capNBT);
	}

	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public boolean m_204117_(TagKey<Item> tagKey) { return BuiltInRegistries.f_257033_.isIn(tagKey, m_41720_()); }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int n) { count = n; }
	public void m_41774_(int n) { count -= n; }
	public void m_41769_(int n) { count += n; }
	public int m_41741_() { return m_41720_().m_41459_(); }

	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		// The copy starts its capabilities from the data this stack was made with; the game's copy
		// saves the current capability data.
		ItemStack copy = new ItemStack(item, count, capNBT);
		if (tag != null) copy.tag = tag.m_6426_();
		return copy;
	}

	public ItemStack m_255036_(int n) {
		ItemStack copy = m_41777_();
		if (!copy.m_41619_()) copy.m_41764_(n);
		return copy;
	}

	// NBT
	@Nullable public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}
	public void m_41751_(@Nullable CompoundTag tag) { this.tag = tag; }
	public void m_41749_(String key) {
		if (tag == null) return;
		tag.m_128473_(key);
		if (tag.m_128456_()) tag = null;
	}

	public Component m_41786_() { return m_41720_().m_7626_(this); }

	// Damage
	public boolean m_41763_() { return !m_41619_() && m_41720_().isDamageable(this) && (tag == null || !tag.m_128471_("Unbreakable")); }
	public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }
	public int m_41773_() { return m_41720_().getDamage(this); }
	public void m_41721_(int damage) { m_41720_().setDamage(this, damage); }
	public int m_41776_() { return m_41720_().getMaxDamage(this); }

	/** Damages the stack unless the holder is a creative player; at full damage it breaks and the callback runs. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (!m_41763_() || entity instanceof Player p && p.m_7500_()) return;
		// Adds the full amount; the game's stack lets the Unbreaking enchantment cancel some
		// points first.
		int damage = m_41773_() + amount;
		m_41721_(damage);
		if (damage >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }

	// Enchantments
	public ListTag m_41785_() { return tag != null ? tag.m_128437_("Enchantments", Tag.TAG_COMPOUND) : new ListTag(); }
	public boolean m_41793_() { return tag != null && !m_41785_().isEmpty(); }
	public void m_41663_(Enchantment enchantment, int level) {
		ListTag list = m_41784_().m_128437_("Enchantments", Tag.TAG_COMPOUND);
		if (!tag.m_128441_("Enchantments")) tag.m_128365_("Enchantments", list);
		CompoundTag entry = new CompoundTag();
		entry.m_128365_("id", StringTag.m_129297_(String.valueOf(BuiltInRegistries.f_256876_.m_7981_(enchantment))));
		entry.m_128376_("lvl", (short) level);
		list.add(entry);
	}
	public int getEnchantmentLevel(Enchantment enchantment) { return m_41720_().getEnchantmentLevel(this, enchantment); }

	// Loader additions
	public boolean canPerformAction(ToolAction action) { return !m_41619_() && m_41720_().canPerformAction(this, action); }
	@Nullable public EquipmentSlot getEquipmentSlot() { return m_41720_().getEquipmentSlot(this); }

	/** The name, the item's hover lines, then the enchantments, as the game lists them; then the loader's tooltip event. */
	public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
		// Leaves out the game's rarity colour, attribute lines, durability and advanced lines.
		List<Component> lines = new ArrayList<>();
		lines.add(m_41786_());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		EnchantmentHelper.m_44831_(this).forEach((e, lvl) -> lines.add(e.m_44700_(lvl)));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
		return lines;
	}

	@Override public String toString() { return m_41613_() + " " + m_41720_() + (tag != null && !tag.m_128456_() ? " " + tag : ""); }
}
