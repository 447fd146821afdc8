// Stand-in for the game's item: properties, names from its registry id, and the hooks items override with plain defaults.
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.*;
import net.minecraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.tooltip.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.extensions.*;

/**
 * Takes stack size, durability, rarity, fire resistance and food from its properties, and gives
 * food items plain eating behaviour.
 */
public class Item implements ItemLike, IForgeItem {
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	protected final int maxStackSize;
	protected final int maxDamage;
	public final Rarity f_41369_;
	protected final boolean fireResistant;
	@Nullable protected final FoodProperties foodProperties;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.f_41369_ = properties.rarity;
		this.fireResistant = properties.fireResistant;
		this.foodProperties = properties.foodProperties;
	}

	@Override public Item m_5456_() { return this; }

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

	protected String idKey(String prefix) {
		return Util.m_137492_(prefix, BuiltInRegistries.f_257033_.m_7981_(this));
	}

	public String m_5524_() { return idKey("item"); }
	public String m_5671_(ItemStack stack) { return m_5524_(); }
	public Component m_41466_() { return Component.m_237115_(m_5524_()); }
	public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
	public int m_41459_() { return maxStackSize; }
	public int m_41462_() { return maxDamage; }
	public boolean m_41465_() { return maxDamage > 0; }
	public boolean m_41472_() { return foodProperties != null; }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public Optional<TooltipComponent> m_142422_(ItemStack stack) { return Optional.empty(); }

	/** Food is eaten over time; anything else does nothing. */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Food is eaten even by a full player; the game's item first checks that the player can
		// eat, unless the food is always edible.
		if (m_41472_()) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }

	/** Food feeds a player and is used up by one; anything else is left as it is. */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Saturation is passed as zero and no food effects apply.
		if (m_41472_() && entity instanceof Player p) p.m_36324_().m_38707_(foodProperties.m_38744_(), 0);
		if (m_41472_() && !(entity instanceof Player p && p.m_7500_())) stack.m_41774_(1);
		return stack;
	}

	public int m_8105_(ItemStack stack) { return m_41472_() ? (foodProperties.m_38748_() ? 16 : 32) : 0; }
	public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; }
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int timeLeft) {}
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

	public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }
	public boolean m_8120_(ItemStack stack) { return m_41459_() == 1 && m_41465_(); }
	public int m_6473_() { return 0; }
	public boolean m_142522_(ItemStack stack) { return stack.m_41768_(); }

	@Override public String toString() {
		ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
		return id == null ? super.toString() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		boolean fireResistant;
		FoodProperties foodProperties;

		public Properties m_41487_(int size) {
			maxStackSize = size;
			return this;
		}
		public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
		public Properties m_41499_(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; }
		public Properties m_41497_(Rarity value) { rarity = value; return this; }
		public Properties m_41486_() { fireResistant = true; return this; }
		public Properties m_41489_(FoodProperties food) { foodProperties = food; return this; }
	}
}
