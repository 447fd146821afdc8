/*
 * Routes three ways of using the ankh to prayers run on the server. Clicking a prayable block goes
 * to PrayerHelper.onGrave, using it on a living entity goes to prayOn, and using it in the air
 * prays protection on the player. Each path first requires a valid player using the main hand;
 * only the ServerPlayer side acts, while the client just reports success. noCooldown is the shared
 * cooldown gate, and pray adds the alignment lookup and the failure message around a prayer. As a
 * soul consumer, setEnchant resets perks through the player's capability.
 */
package ovh.corail.tombstone.item;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import ovh.corail.tombstone.api.capability.ISoulConsumer;
import ovh.corail.tombstone.api.capability.ITBCapability;
import ovh.corail.tombstone.capability.SoulConsumerProvider;
import ovh.corail.tombstone.api.cooldown.CooldownType;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.helper.CooldownHandler;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.PrayerHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.helper.TamableType;

/**
 * Prays, once per prayer cooldown: near a prayable block (a grave), on a creature, or for oneself
 * (protection). The prayer on a creature follows the creature and the player's alignment level.
 * A prayer that does not take effect costs nothing and says so. At a grave holding a soul, the
 * grave's use with the ankh (the reset perk message) spends the soul to reset the player's perks.
 */
public class ItemAnkhOfPrayer extends ItemGeneric implements ISoulConsumer {
    public ItemAnkhOfPrayer() {
        // The two-argument constructor leaves the ankh always enabled, and withDefaultInfo turns
        // on its .desc and .use tooltip lines.
        super("ankh_of_prayer", getBuilder().m_41503_(100));
        withDefaultInfo();
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        Player player = context.m_43723_();
        // PASS leaves the click to the rest of the normal use handling, so a block without a
        // prayable block found here is not consumed by the ankh.
        if (!EntityHelper.isValidPlayer(player) || context.m_43724_() != InteractionHand.MAIN_HAND || PrayerHelper.findPrayableBlock(context.m_43725_(), context.m_8083_()) == null) {
            return InteractionResult.PASS;
        }
        // The grave path checks the cooldown without pray(), so onGrave gets no alignment and a
        // refused prayer only sends noCooldown's message. SUCCESS is returned even on cooldown, so
        // the click counts as handled.
        if (player instanceof ServerPlayer serverPlayer && noCooldown(serverPlayer)) {
            PrayerHelper.onGrave(serverPlayer, context.m_8083_());
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (!EntityHelper.isValidPlayer(player) || hand != InteractionHand.MAIN_HAND) {
            return InteractionResult.PASS;
        }
        if (player instanceof ServerPlayer serverPlayer) {
            // Only the server runs the prayer; the client still returns SUCCESS so both sides
            // treat the interaction as handled.
            pray(serverPlayer, alignment -> prayOn(serverPlayer, target, alignment));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!EntityHelper.isValidPlayer(player) || hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (player instanceof ServerPlayer serverPlayer) {
            // Praying in the air makes the player both the caster and the target of protection.
            pray(serverPlayer, alignment -> PrayerHelper.protection(serverPlayer, serverPlayer, alignment));
        }
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public boolean isEnchanted(ItemStack stack) {
        return false;
    }

    @Override
    public ISoulConsumer.ConsumeResult setEnchant(Level level, BlockPos gravePos, ServerPlayer player, ItemStack stack, int soulStrength) {
        // With ifPresent, a player lacking the capability still gets the success message, but
        // nothing is reset.
        player.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> cap.resetPerks(player));
        return ISoulConsumer.ConsumeResult.success(LangKey.MESSAGE_RESET_PERKS.getText(), 1);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        return new SoulConsumerProvider(this);
    }

    private static void pray(ServerPlayer player, Predicate<Integer> prayer) {
        if (noCooldown(player)) {
            // A player without the capability prays with alignment 0, which in prayOn picks the
            // neutral branches: no zombify, undead rather than dissonance, empathy rather than
            // harmonization.
            int alignment = player.getCapability(TBCapabilityProvider.TB_CAPABILITY).map(ITBCapability::getAlignmentLevel).orElse(0);
            // A false result from the predicate means the prayer had no effect; the player then
            // gets the same cant-pray message as on cooldown.
            if (!prayer.test(alignment)) {
                LangKey.MESSAGE_CANT_PRAY.sendMessage(player, StyleType.COLOR_OFF);
            }
        }
    }

    private static boolean noCooldown(ServerPlayer player) {
        // Sends the message itself, so callers only need to stop on false.
        if (CooldownHandler.INSTANCE.hasCooldown(player, CooldownType.NEXT_PRAY)) {
            LangKey.MESSAGE_CANT_PRAY.sendMessage(player, StyleType.COLOR_OFF);
            return false;
        }
        return true;
    }

    /**
     * Exorcism for a zombie villager; the dark zombify a villager and bind undeads (dissonance
     * from level -3); tamable creatures answer to empathy (harmonization from level 3); anything
     * else is protected.
     */
    private static boolean prayOn(ServerPlayer player, LivingEntity target, int alignment) {
        // Order matters: a zombie villager is caught here before the undead test below, so it
        // always gets exorcism. A villager reaches zombify only at alignment -1 or below;
        // otherwise it falls through to the later branches.
        if (target instanceof ZombieVillager) {
            return PrayerHelper.exorcism(player, target, alignment);
        }
        if (target instanceof Villager && alignment < 0) {
            return PrayerHelper.zombify(player, target, alignment);
        }
        if (PrayerHelper.isValidUndead(target)) {
            // Dissonance needs -3 or below; for example, alignment -2 still gets the undead
            // prayer.
            return alignment < -2 ? PrayerHelper.dissonance(player, target, alignment) : PrayerHelper.undead(player, target, alignment);
        }
        if (TamableType.getType(target) != null) {
            // Harmonization needs 3 or above; for example, alignment 2 still gets empathy.
            return alignment > 2 ? PrayerHelper.harmonization(player, target, alignment) : PrayerHelper.empathy(player, target, alignment);
        }
        return PrayerHelper.protection(player, target, alignment);
    }
}
