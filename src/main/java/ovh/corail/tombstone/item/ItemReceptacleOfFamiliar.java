/*
 * Keeps a dead pet's saved entity data in the stack's dead_pet compound tag and respawns the pet
 * from it. getDeadPet is the single reader of that tag. m_5812_ returns true only for stacks
 * holding a pet, and onItemUseFirst revives against the clicked face and reports the outcome.
 * revive is public so a spell can respawn the pet without using up the stack. Receptacles are
 * never added to the creative tab.
 */
package ovh.corail.tombstone.item;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.helper.TamableType;

/**
 * Holds a dead familiar (the "dead_pet" tag) and brings it back to life where it is used.
 */
public class ItemReceptacleOfFamiliar extends ItemGeneric {
    private static final String DEAD_PET_NBT_COMPOUND = "dead_pet";

    public ItemReceptacleOfFamiliar() {
        super("receptacle_of_familiar", getBuilder().m_41487_(1).m_41486_());
        withDefaultInfo();
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output output) {
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return getDeadPet(stack) != null;
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        if (getDeadPet(stack) == null) {
            return InteractionResult.PASS;
        }
        if (context.m_43723_() instanceof ServerPlayer player) {
            // The pet is placed in the block next to the clicked face, not inside the clicked
            // block.
            boolean revived = revive(player, context.m_8083_().m_121945_(context.m_43719_()), stack, false);
            (revived ? LangKey.MESSAGE_BRING_BACK_TO_LIFE : LangKey.MESSAGE_CANT_REVIVE_FAMILIAR).sendMessage(player, revived ? StyleType.MESSAGE_SPELL : StyleType.COLOR_OFF, LangKey.MESSAGE_YOUR_FAMILIAR.getText());
        }
        // Returns SUCCESS even when revival failed, since the player has already been told.
        return InteractionResult.SUCCESS;
    }

    /**
     * Rebuilds the pet from the stack at the position, with full health, a new id and the player
     * as owner. A spell leaves the stack as it is; otherwise one receptacle is used up.
     */
    public boolean revive(ServerPlayer player, BlockPos pos, ItemStack stack, boolean isSpell) {
        @Nullable CompoundTag deadPet = getDeadPet(stack);
        if (deadPet == null) {
            return false;
        }
        // If the saved data cannot be turned into an entity, the method returns false and the
        // stack is left untouched.
        Optional<Entity> pet = EntityType.m_20642_(deadPet, player.m_9236_());
        if (pet.isEmpty()) {
            return false;
        }
        Entity entity = pet.get();
        // A fresh UUID keeps the respawned pet from sharing the id stored in its saved data.
        entity.m_20084_(UUID.randomUUID());
        // Centred on the block in x and z, standing at the block's bottom y.
        entity.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        if (entity instanceof LivingEntity living) {
            living.m_21153_(living.m_21233_());
        }
        TamableType.setTamedBy(player, entity);
        // Spawning happens before the stack shrinks, so a refused spawn keeps the receptacle and
        // its pet.
        if (!player.m_9236_().m_7967_(entity)) {
            return false;
        }
        if (!isSpell) {
            stack.m_41774_(1);
        }
        return true;
    }

    @Nullable
    private static CompoundTag getDeadPet(ItemStack stack) {
        @Nullable CompoundTag tag = stack.m_41783_();
        // 10 is the compound tag type id, so a dead_pet entry of any other type reads as no pet.
        return tag != null && tag.m_128425_(DEAD_PET_NBT_COMPOUND, 10) ? tag.m_128469_(DEAD_PET_NBT_COMPOUND) : null;
    }
}
