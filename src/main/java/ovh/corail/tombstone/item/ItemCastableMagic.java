/*
 * Base for items that are cast by holding use. A cast starts from a block click, an entity click
 * or a plain m_7203_ call, and it ends early once a deadline passes. That deadline is shortened by
 * the concentration perk. When the cast ends, the subclass's doEffects runs and the item may be
 * consumed. Two static maps keyed by the UUID from m_36316_().getId() carry state between these
 * calls. TARGET holds the entity picked in m_6880_ and is read by m_7203_, m_5922_ and
 * produceParticleCasting. USING holds the time after which m_5929_ completes the use. Both maps
 * are cleared by resetCasting from m_5551_ and m_5922_.
 */
package ovh.corail.tombstone.item;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModPerks;
import ovh.corail.tombstone.registry.ModSounds;

public abstract class ItemCastableMagic extends ItemGeneric {

    /**
     * Deadline in TimeHelper.systemTime() milliseconds, written when m_5929_ first sees timeLeft
     * equal to m_8105_. This map is static and shared by every player, which is why it is a
     * concurrent map.
     */
    protected static final Map<UUID, Long> USING = new ConcurrentHashMap<>();
    /**
     * Entity chosen for a targeted cast. When there is no entry, doEffects gets null and the
     * particles center on the player.
     */
    protected static final Map<UUID, LivingEntity> TARGET = new ConcurrentHashMap<>();

    protected ItemCastableMagic(String name, Item.Properties builder, BooleanSupplier supplierEnabled) {
        super(name, builder, supplierEnabled);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6879_().m_6270_(StyleType.MESSAGE_SPECIAL);
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        // Nested ternary. A valid player with a cast kind other than TARGET_ONLY gets PASS when
        // canBlockInteractFirst is true, and otherwise gets the result of m_7203_. TARGET_ONLY
        // items and invalid players get FAIL, so a block click cannot start a cast without a
        // target.
        return EntityHelper.isValidPlayer(context.m_43723_()) && getCastingTarget(stack) != CastingTarget.TARGET_ONLY
            ? canBlockInteractFirst(context.m_43725_(), context.m_8083_(), stack)
            ? InteractionResult.PASS
            : m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_() : InteractionResult.FAIL;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        CastingTarget castingTarget = getCastingTarget(stack);
        // Only the two targeted kinds look at the clicked entity. SELF and AREA go straight to
        // m_7203_ at the end.
        if (castingTarget == CastingTarget.TARGET_OR_SELF || castingTarget == CastingTarget.TARGET_ONLY) {
            if (isTargetForCasting(player, target)) {
                if (canAffectTarget(stack, target)) {
                    // The target must be stored before calling m_7203_: it rejects
                    // TARGET_ONLY items without one, and m_5922_ later hands it to doEffects.
                    UUID uuid = player.m_36316_().getId();
                    TARGET.put(uuid, target);
                    InteractionResult result = m_7203_(player.m_9236_(), player, hand).m_19089_();
                    if (result.m_19080_()) {
                        return InteractionResult.SUCCESS;
                    }
                    // A rejected cast removes the target it just stored, so no entry stays behind
                    // for a later self cast.
                    TARGET.remove(uuid);
                    return result;
                }
                // A target that passes isTargetForCasting but fails canAffectTarget still uses up
                // the click. The message is sent only where m_5776_ is false, and a cooldown of 10
                // blocks an immediate retry.
                if (!player.m_9236_().m_5776_()) {
                    LangKey.MESSAGE_CANT_APPLY_EFFECT.sendMessage(player, target.m_7755_());
                }
                EntityHelper.setGlobalItemCooldown(player, this, 10);
                return InteractionResult.SUCCESS;
            }
            // Clicking a non-target with a TARGET_ONLY item is swallowed without casting.
            // TARGET_OR_SELF falls through and casts on the player instead.
            if (castingTarget == CastingTarget.TARGET_ONLY) {
                return InteractionResult.SUCCESS;
            }
        }
        return m_7203_(player.m_9236_(), player, hand).m_19089_();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);
        // && binds tighter than ||, so this rejects a TARGET_ONLY item with no stored target, or
        // any invalid player. The checks then require the held stack to be this item and no global
        // cooldown, in that order. Only when all pass does m_6672_ start the use.
        if (getCastingTarget(heldStack) == CastingTarget.TARGET_ONLY && TARGET.get(player.m_36316_().getId()) == null || !EntityHelper.isValidPlayer(player)) {
            return InteractionResultHolder.m_19100_(heldStack);
        }
        if (!heldStack.m_150930_(this)) {
            return InteractionResultHolder.m_19098_(heldStack);
        }
        if (EntityHelper.hasGlobalItemCooldown(player, this)) {
            return InteractionResultHolder.m_19096_(heldStack);
        }
        player.m_6672_(hand);
        return InteractionResultHolder.m_19090_(heldStack);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        super.m_5551_(stack, level, entity, timeLeft);
        // The use stopped before it completed, so the deadline and target are dropped and the next
        // cast starts clean.
        resetCasting((Player) entity);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, @Nullable Level level, LivingEntity entity) {
        if (EntityHelper.isValidPlayer(entity)) {
            // The effect needs the stack to still be this item and no cooldown. It runs only where
            // m_5776_ is false, and the cast to ServerPlayer relies on that.
            if (stack.m_150930_(this) && EntityHelper.noGlobalItemCooldown((Player) entity, this)) {
                if (!entity.m_9236_().m_5776_()) {
                    ServerPlayer player = (ServerPlayer) entity;
                    // The target is null for casts with no stored entity. When doEffects returns
                    // false, the sound is skipped and nothing is consumed.
                    if (doEffects(player.m_284548_(), player, stack, TARGET.get(player.m_36316_().getId()))) {
                        ModSounds.playSoundAllAround(ModSounds.magic_use01, SoundSource.PLAYERS, player.m_9236_(), player.m_20183_(), 0.5F, 0.5F);
                        // Nothing is consumed when f_35937_ is set on m_150110_(), or when a
                        // subclass returns false from canConsumeOnUse.
                        if (!player.m_150110_().f_35937_ && canConsumeOnUse()) {
                            stack = onConsumeItem(player, stack);
                        }
                    }
                }
            }
            // The cooldown and reset run for every valid player, even when the effect failed or
            // was skipped.
            EntityHelper.setGlobalItemCooldown((Player) entity, this, 10);
            resetCasting((Player) entity);
        }
        return stack;
    }

    protected ItemStack onConsumeItem(Player player, ItemStack stack) {
        // Example: a stack of 3 is shrunk to 2 and returned. A stack of 1 is replaced by
        // ItemStack.f_41583_ instead of being shrunk.
        if (stack.m_41613_() > 1) {
            stack.m_41774_(1);
            return stack;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int timeLeft) {
        if (stack.m_150930_(this) && EntityHelper.isValidPlayer(entity)) {
            Player player = (Player) entity;
            // This branch runs while timeLeft still equals m_8105_. It sets the deadline and
            // starts the particles on one side of m_5776_ and the sound on the other.
            if (timeLeft == m_8105_(stack)) {
                int concentrationLevel = player.getCapability(TBCapabilityProvider.TB_CAPABILITY).map(cap -> cap.getPerkLevelWithBonus(player, ModPerks.concentration)).orElse(0);
                // Deadline = now + 1000 ms × (m_8105_ / 20) × (1 − 0.15 × concentration level).
                // With m_8105_ at 80, level 0 gives 4000 ms, and level 2 gives 1000 × 4 × 0.7 =
                // 2800 ms.
                USING.put(player.m_36316_().getId(), TimeHelper.systemTime() + (long) (TimeUnit.SECONDS.toMillis(1) * ((float) m_8105_(stack) / 20.0F * (1.0F - concentrationLevel * 0.15F))));
                if (player.m_9236_().m_5776_()) {
                    produceParticleCasting(stack, player);
                } else {
                    ModSounds.playSoundAllAround(SoundEvents.f_11862_, SoundSource.PLAYERS, player.m_9236_(), player.m_20183_(), 0.5F, 0.5F);
                }
            } else if (!player.m_9236_().m_5776_() && USING.getOrDefault(player.m_36316_().getId(), Long.MAX_VALUE) < TimeHelper.systemTime() && player.m_6117_() && player.m_21211_().m_150930_(this)) {
                // Reached once the deadline has passed, so the server completes the use itself.
                // getOrDefault with Long.MAX_VALUE keeps players without a deadline out of this
                // path. Java evaluates arguments left to right, so the m_41777_ stack is taken
                // before m_41671_ runs, and the event receives both.
                ItemStack resultStack = ForgeEventFactory.onItemUseFinish(player, player.m_21211_().m_41777_(), 0, player.m_21211_().m_41671_(player.m_9236_(), player));
                // The hand slot is rewritten only when the event returned a different stack
                // object, such as f_41583_ from onConsumeItem.
                if (resultStack != player.m_21211_()) {
                    player.m_21008_(player.m_7655_(), resultStack);
                }
                player.m_5810_();
            }
        }
    }

    protected void produceParticleCasting(ItemStack stack, Player player) {
        // Particles center on the stored target, or on the player when there is none. The
        // predicate ends them once m_6117_ is false or m_21252_ reaches 1.
        ModTombstone.PROXY.produceParticleCasting(CastingType.SCROLL, Optional.ofNullable(TARGET.get(player.m_36316_().getId())).orElse(player), ignored -> !player.m_6117_() || player.m_21252_() == 1);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // This fixed value feeds the deadline in m_5929_: 80 / 20 gives 4 seconds before the
        // concentration reduction.
        return 80;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    /**
     * Returns whether the cast took effect. Only true leads to the sound and possible consumption
     * in m_5922_.
     */
    protected abstract boolean doEffects(ServerLevel world, ServerPlayer player, ItemStack stack, @Nullable LivingEntity target);

    /**
     * Defaults for the hooks below: block clicks never pass, no entity is a target, every target
     * is affectable, casting consumes, and the kind is SELF.
     */
    protected boolean canBlockInteractFirst(Level world, BlockPos pos, ItemStack stack) {
        return false;
    }

    protected boolean isTargetForCasting(Player player, @Nullable LivingEntity target) {
        return false;
    }

    protected boolean canAffectTarget(ItemStack stack, LivingEntity target) {
        return true;
    }

    protected boolean canConsumeOnUse() {
        return true;
    }

    protected CastingTarget getCastingTarget(ItemStack stack) {
        return CastingTarget.SELF;
    }

    private void resetCasting(Player player) {
        UUID uuid = player.m_36316_().getId();
        USING.remove(uuid);
        TARGET.remove(uuid);
    }

    protected static Item.Properties getBuilder() {
        return ItemGeneric.getBuilder().m_41487_(1).m_41486_();
    }

    protected enum CastingTarget {
        /**
         * In the shown methods, AREA takes the same paths as SELF. Only TARGET_ONLY and
         * TARGET_OR_SELF are checked.
         */
        SELF, AREA, TARGET_ONLY, TARGET_OR_SELF
    }
}
