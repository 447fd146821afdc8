/*
 * Moves items from a grave's item handler back onto a server player, and provides inventory
 * lookups used elsewhere. The public autoequip picks candidate slots with a filter built per
 * player and loaded mod, offers them to the Curios integration first, then to the private
 * autoequip, which places copies into offhand or armor lists according to player preferences. The
 * handler slot is cleared only when the private method reports success. The remaining helpers
 * search, remove from, or count free slots in any entity's item handler.
 */
package ovh.corail.tombstone.helper;

import java.util.List;
import java.util.ListIterator;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.compatibility.CompatibilityCurio;
import ovh.corail.tombstone.compatibility.CompatibilityDragonSurvival;
import ovh.corail.tombstone.compatibility.CompatibilityEnigmatic;
import ovh.corail.tombstone.compatibility.SupportMods;
import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.registry.ModTags;

public final class InventoryHelper {
    /**
     * Zero-slot fallback shared by every lookup, so callers can loop over getSlots() without a
     * null check.
     */
    private static final IItemHandler EMPTY_ITEM_HANDLER = new ItemStackHandler(NonNullList.m_122779_());

    public static void autoequip(ServerPlayer player, ItemStackHandler itemHandler, Item lastOffhandItem) {
        Predicate<ItemStack> filter;
        if (lastOffhandItem != Items.f_41852_) {
            // When an offhand item was remembered, stacks of that item are kept even if the
            // general filter would reject them.
            filter = stack -> stack.m_150930_(lastOffhandItem) || getStackFilter(player).test(stack);
        } else {
            filter = stack -> getStackFilter(player).test(stack);
        }
        // Slot indexes are collected once, before any equipping, so changes made by the curio step
        // don't alter which slots are visited.
        List<Integer> slotIds = IntStream.range(0, itemHandler.getSlots()).filter(i -> filter.test(itemHandler.getStackInSlot(i))).mapToObj(Integer.class::cast).collect(Collectors.toList());
        // If curios loaded, first we try to equip items to curios
        if (SupportMods.CURIOS.isLoaded() && ConfigTombstone.compatibility.curioAutoEquip.get()) {
            CompatibilityCurio.instance.autoEquip(player, itemHandler, slotIds);
        }
        // After we try to auto-equip normal slots
        ListIterator<Integer> idIterator = slotIds.listIterator(slotIds.size());
        while (idIterator.hasPrevious()) {
            int slotId = idIterator.previous();
            if (autoequip(itemHandler.getStackInSlot(slotId), player, lastOffhandItem)) {
                itemHandler.setStackInSlot(slotId, ItemStack.f_41583_);
            }
        }
    }

    /**
     * Each loaded integration adds an exclusion with and(), so a stack must pass every active
     * check to be equipped.
     */
    private static Predicate<ItemStack> getStackFilter(ServerPlayer player) {
        Predicate<ItemStack> predic = stack -> !stack.m_41619_() && !EnchantmentHelper.m_44920_(stack);
        if (SupportMods.CURIOS.isLoaded() && !PlayerPreference.get(player).equipCurioSlotMagicBook()) {
            predic = predic.and(stack -> !stack.m_204117_(ModTags.Items.magic_books));
        }
        if (SupportMods.ENIGMATIC_LEGACY.isLoaded()) {
            predic = predic.and(stack -> !CompatibilityEnigmatic.instance.isDenied(stack));
        }
        if (SupportMods.POWERSUITS.isLoaded()) {
            predic = predic.and(stack -> !RegistryHelper.isValid(stack.m_41720_(), rl -> "powersuits".equals(rl.m_135827_())));
        }
        return predic;
    }

    /**
     * Returns true only when a copy of the stack was placed on the player; the caller then clears
     * the source slot, so returning true without placing it would lose the item.
     */
    private static boolean autoequip(ItemStack stack, ServerPlayer player, Item lastOffhandItem) {
        if (SupportMods.DRAGON_SURVIVAL.isLoaded()) {
            if (CompatibilityDragonSurvival.instance.autoEquip(stack, player)) {
                return true;
            }
        }
        @Nullable EquipmentSlot slot = getEquipmentSlot(stack);
        // With a remembered item, only stacks of that item take this path; otherwise any stack
        // whose slot is OFFHAND does.
        if (lastOffhandItem != Items.f_41852_ ? stack.m_150930_(lastOffhandItem) : slot == EquipmentSlot.OFFHAND) {
            ItemStack offhandStack = player.m_21206_();
            if (offhandStack.m_41619_()) {
                player.m_150109_().f_35976_.set(0, stack.m_41777_());
                return true;
            }
            // Keeps the current offhand when the player prefers shields there or it already holds
            // the remembered item; the stack stays in the handler.
            if (PlayerPreference.get(player).equipShieldInPriority() || offhandStack.m_150930_(lastOffhandItem)) {
                return false;
            }
            // The displaced offhand stack goes back to the player first, so nothing is lost when
            // index 0 is overwritten.
            ItemHandlerHelper.giveItemToPlayer(player, offhandStack.m_41777_());
            player.m_150109_().f_35976_.set(0, stack.m_41777_());
            return true;
        }
        // Main-hand items are never auto-equipped and are left in the handler.
        if (slot == null || slot == EquipmentSlot.MAINHAND) {
            return false;
        }
        final ItemStack stackInSlot = player.m_6844_(slot);
        // Reached only when a remembered offhand item exists and this stack is not it; replacement
        // happens only to put a shield over a non-shield.
        if (slot == EquipmentSlot.OFFHAND) {
            if (PlayerPreference.get(player).equipShieldInPriority() && isShield(stack) && !isShield(stackInSlot)) {
                ItemHandlerHelper.giveItemToPlayer(player, stackInSlot.m_41777_());
                player.m_150109_().f_35976_.set(0, stack.m_41777_());
                return true;
            }
            return false;
        }
        // m_20749_ gives the index into the armor list f_35975_ used below.
        int slotId = slot.m_20749_();
        if (stackInSlot.m_41619_()) {
            player.m_150109_().f_35975_.set(slotId, stack.m_41777_());
            return true;
        }
        // Replacing a worn chest item needs all of: the chest slot, the elytra preference, an
        // elytra stack, and a non-elytra currently worn.
        if (slot != EquipmentSlot.CHEST || !PlayerPreference.get(player).equipElytraInPriority() || !isElytra(stack) || isElytra(stackInSlot)) {
            return false;
        }
        // Put elytra in priority if needed
        ItemHandlerHelper.giveItemToPlayer(player, stackInSlot.m_41777_());
        player.m_150109_().f_35975_.set(slotId, stack.m_41777_());
        return true;
    }

    @Nullable
    private static EquipmentSlot getEquipmentSlot(ItemStack stack) {
        // The item's own getEquipmentSlot answer wins; the Equipable lookup is used only when that
        // returns null, and null comes back if neither gives a slot.
        return Optional.ofNullable(stack.m_41720_().getEquipmentSlot(stack)).orElse(Optional.ofNullable(Equipable.m_269088_(stack)).map(Equipable::m_40402_).orElse(null));
    }

    private static boolean isElytra(ItemStack stack) {
        return stack.m_41720_() instanceof ElytraItem;
    }

    private static boolean isShield(ItemStack stack) {
        // Uses the shield-block tool action rather than a class check, so any item claiming that
        // action counts as a shield.
        return stack.m_41720_().canPerformAction(stack, ToolActions.SHIELD_BLOCK);
    }

    public static boolean isToolOrMelee(ItemStack stack) {
        // Requires m_41741_ to equal 1 as well as one of the four item kinds.
        return !stack.m_41619_() && stack.m_41741_() == 1 && (stack.m_41720_() instanceof TieredItem || stack.m_41720_() instanceof FishingRodItem || stack.m_41720_() instanceof ShearsItem || stack.m_41720_() instanceof TridentItem);
    }

    public static IItemHandler getItemHandler(Entity entity) {
        return entity.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(EMPTY_ITEM_HANDLER);
    }

    public static ItemStack findFirstInInventory(@Nullable Player player, Item item) {
        return findFirstInInventory(player, stack -> stack.m_150930_(item));
    }

    public static ItemStack findFirstInInventory(@Nullable Player player, Predicate<ItemStack> predic) {
        if (player != null) {
            IItemHandler itemHandler = getItemHandler(player);
            // Scans from slot 0 upward and returns the live stack from the handler, or
            // ItemStack.f_41583_ when nothing matches.
            return IntStream.range(0, itemHandler.getSlots()).mapToObj(itemHandler::getStackInSlot).filter(predic).findFirst().orElse(ItemStack.f_41583_);
        }
        return ItemStack.f_41583_;
    }

    public static boolean removeFirstInInventory(Player player, Predicate<ItemStack> predic) {
        IItemHandler itemHandler = getItemHandler(player);
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (predic.test(stack)) {
                // Takes a single item from the first matching slot, with simulate false so the
                // change is applied.
                itemHandler.extractItem(i, 1, false);
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first slot that reaches the requested count; for a count of 2, slots 0 and 3
     * tested as m_41619_ return true at slot 3.
     */
    public static boolean hasEnoughSlots(IItemHandler itemHandler, int count) {
        int found = 0;
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            if (itemHandler.getStackInSlot(i).m_41619_()) {
                if (++found >= count) {
                    return true;
                }
            }
        }
        return false;
    }
}
