/*
 * Lets a player in dragon form receive a tool straight into the claw inventory. getSlot maps the
 * stack's tool actions to a claw slot index. autoEquip stores stack.m_41777_() there when the
 * capability reports a dragon and that slot passes m_41619_. A non-dragon, a missing claw
 * inventory, an occupied slot or any thrown error yields false.
 */
package ovh.corail.tombstone.compatibility;

import by.dragonsurvivalteam.dragonsurvival.common.capability.DragonStateHandler;
import by.dragonsurvivalteam.dragonsurvival.common.capability.subcapabilities.ClawInventory;

import java.util.Optional;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

@SuppressWarnings("java:S2696")
public class CompatibilityDragonSurvival implements IEquipableCompat {
    public static final CompatibilityDragonSurvival instance = new CompatibilityDragonSurvival();

    private CompatibilityDragonSurvival() {
        // singleton constructor
    }

    @Override
    public boolean autoEquip(ItemStack stack, Player player) {
        if (DRAGON_STATE == null) {
            return false;
        }
        try {
            int slotId = getSlot(stack);
            // Short-circuits before touching the capability when getSlot returns -1; the catch
            // below turns any error from the Dragon Survival calls into false.
            return slotId >= 0 && player.getCapability(DRAGON_STATE)
                    .filter(DragonStateHandler::isDragon)
                    .map(cap -> {
                        SimpleContainer invent = Optional.ofNullable(cap.getClawToolData())
                                .map(ClawInventory::getClawsInventory)
                                .orElse(null);
                        if (invent != null && invent.m_8020_(slotId).m_41619_()) {
                            invent.m_6836_(slotId, stack.m_41777_());
                            return true;
                        }
                        return false;
                    })
                    .orElse(false);
        } catch (Throwable ignored) {
            return false;
        }
    }

    private int getSlot(ItemStack stack) {
        // The checks run in a fixed order and the first match wins: a stack that can dig both as a
        // pickaxe and as an axe lands in slot 1, not 2, and slot 0 is reached only when none of
        // the three digging actions applies.
        if (stack.canPerformAction(ToolActions.PICKAXE_DIG)) {
            return 1;
        }
        if (stack.canPerformAction(ToolActions.AXE_DIG)) {
            return 2;
        }
        if (stack.canPerformAction(ToolActions.SHOVEL_DIG)) {
            return 3;
        }
        return stack.canPerformAction(ToolActions.SWORD_SWEEP) || stack.m_41720_() instanceof SwordItem ? 0 : -1;
    }

    public static final Capability<DragonStateHandler> DRAGON_STATE = CapabilityManager.get(new CapabilityToken<>() {});
}
