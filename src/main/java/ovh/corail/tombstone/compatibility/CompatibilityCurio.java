/*
 * Connects players' Curios inventories to this mod. autoEquip moves listed stacks from an item
 * handler into free Curios slots whose identifiers match the item's curio tags. sendIMC registers
 * bundle and magic book slot types according to config, and getStackInMagicBookSlot reads the
 * magic book slot. Both player lookups return early, or with f_41583_, when INVENTORY or the
 * player's curio map is missing.
 */
package ovh.corail.tombstone.compatibility;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.items.ItemStackHandler;

import ovh.corail.tombstone.config.ConfigTombstone;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

@SuppressWarnings("java:S2696")
public final class CompatibilityCurio {
    public static final CompatibilityCurio instance = new CompatibilityCurio();
    public final ResourceLocation BUNDLE_SLOT = new ResourceLocation("tombstone", "slot/bundle_slot");
    public final ResourceLocation MAGIC_BOOK_SLOT = new ResourceLocation("tombstone", "slot/magic_book_slot");

    private CompatibilityCurio() {
        // singleton constructor
    }

    /**
     * Edits its inputs in place: each id whose stack gets equipped is removed from ids and its
     * handler slot is set to f_41583_, so the caller keeps only the ids still needing placement.
     */
    public void autoEquip(ServerPlayer player, ItemStackHandler itemHandler, List<Integer> ids) {
        if (INVENTORY == null) {
            return;
        }
        Map<String, ICurioStacksHandler> map = player.getCapability(INVENTORY)
                .resolve()
                .map(ICuriosItemHandler::getCurios)
                .orElse(null);
        if (map == null) {
            return;
        }

        // attempt to equip items in a matching curios slot
        ListIterator<Integer> idIterator = ids.listIterator(ids.size());
        while (idIterator.hasPrevious()) {
            int slotId = idIterator.previous();
            ItemStack stack = itemHandler.getStackInSlot(slotId);
            Set<String> tags = CuriosApi.getCuriosHelper().getCurioTags(stack.m_41720_());
            if (tags.isEmpty()) {
                continue;
            }
            // Copies the tag set into a list to get a reverse iterator; the break below stops at
            // the first tag whose handler takes the stack, so each stack is equipped at most once.
            ListIterator<String> tagIterator = new ArrayList<>(tags).listIterator(tags.size());
            while (tagIterator.hasPrevious()) {
                ICurioStacksHandler curioStacksHandler = map.get(tagIterator.previous());
                if (curioStacksHandler != null && autoEquip(curioStacksHandler, stack)) {
                    itemHandler.setStackInSlot(slotId, ItemStack.f_41583_);
                    idIterator.remove();
                    break;
                }
            }
        }
    }

    private boolean autoEquip(ICurioStacksHandler curioStacksHandler, ItemStack stack) {
        IDynamicStackHandler dynamicStacks = curioStacksHandler.getStacks();
        // Scans from the highest slot index down and stores stack.m_41777_() in the first slot
        // whose current stack passes m_41619_ and which accepts the stack; false means that no
        // slot qualified.
        for (int i = curioStacksHandler.getSlots() - 1; i >= 0; i--) {
            if (dynamicStacks.getStackInSlot(i).m_41619_() && dynamicStacks.isItemValid(i, stack)) {
                dynamicStacks.setStackInSlot(i, stack.m_41777_());
                return true;
            }
        }
        return false;
    }

    public void sendIMC() {
        if (ConfigTombstone.compatibility.curioBundleSupport.get()) {
            // Asks Curios for two bundle slots here and one magic book slot below; each message is
            // built by its supplier only when Curios processes it.
            InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("bundle").icon(BUNDLE_SLOT).size(2).build());
        }
        if (ConfigTombstone.compatibility.curioMagicBookSupport.get()) {
            InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("magic_book").icon(MAGIC_BOOK_SLOT).size(1).build());
        }
    }

    public ItemStack getStackInMagicBookSlot(Player player) {
        if (INVENTORY == null) {
            return ItemStack.f_41583_;
        }
        Map<String, ICurioStacksHandler> map = player.getCapability(INVENTORY)
                .resolve()
                .map(ICuriosItemHandler::getCurios)
                .orElse(null);
        if (map == null) {
            return ItemStack.f_41583_;
        }
        ICurioStacksHandler curioStacksHandler = map.get("magic_book");
        if (curioStacksHandler != null) {
            try {
                // Only slot 0 is read; the catch sends any failure, such as a handler with no
                // slots, to the fallback below.
                return curioStacksHandler.getStacks().getStackInSlot(0);
            } catch (Throwable ignored) {
                // no magic book slot
            }
        }
        return ItemStack.f_41583_;
    }

    public static final Capability<ICuriosItemHandler> INVENTORY = CapabilityManager.get(new CapabilityToken<>() {});
}
