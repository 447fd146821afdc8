package ovh.corail.tombstone.api.capability;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An item that a decorative grave can enchant with the soul it holds. The grave calls isEnchanted,
 * then checks its soul, then canEnchant, then setEnchant.
 */
public interface ISoulConsumer {
    /**
     * True when the item must be held in the offhand (or the magic book slot) to be enchanted.
     */
    default boolean isUsingOffhandToEnchant() {
        return false;
    }

    boolean isEnchanted(ItemStack stack);

    default boolean canEnchant(Level level, BlockPos gravePos, Player player, ItemStack stack) {
        return true;
    }

    ConsumeResult setEnchant(Level level, BlockPos gravePos, ServerPlayer player, ItemStack stack, int soulStrength);

    /**
     * The knowledge rewarded for a successful enchantment.
     */
    default int getKnowledge() {
        return 1;
    }

    default void onSneakGrave(Level level, BlockPos gravePos, Player player, ItemStack stack) {
    }

    enum Result {
        SUCCESS, FAIL;

        public boolean success() {
            return this == SUCCESS;
        }
    }

    /**
     * The outcome of setEnchant: the soul strength used and the message sent to the player.
     */
    record ConsumeResult(Result result, int soulStrength, Component message) {
        public static ConsumeResult success(Component message, int soulStrength) {
            return new ConsumeResult(Result.SUCCESS, soulStrength, message);
        }

        public static ConsumeResult fail() {
            return fail(Component.m_237115_("tombstone.message.enchant_item_failed"));
        }

        public static ConsumeResult fail(Component message) {
            return new ConsumeResult(Result.FAIL, 0, message);
        }
    }
}
