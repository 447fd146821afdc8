/*
 * Decorative grave block whose state carries a SOUL_TYPE. Right-clicking a grave whose soul type
 * is empty, while holding a soul receptacle, fills it with a weak soul. Holding an item with a
 * soul-consumer capability instead spends the grave's soul to enchant that item, lowering the
 * SOUL_TYPE by the strength used. An engraved name on the placed item sets the owner in the block
 * entity. Only that owner can break or harvest the grave, and the dropped stack keeps the model,
 * texture and owner name. Sneaking on the block passes control to the held item's soul consumer.
 */
package ovh.corail.tombstone.block;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.ISoulConsumer;
import ovh.corail.tombstone.capability.SoulConsumerProvider;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.compatibility.CompatibilityCurio;
import ovh.corail.tombstone.compatibility.SupportMods;
import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.helper.DeathHandler;
import ovh.corail.tombstone.helper.EngravableHelper;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModBlocks;
import ovh.corail.tombstone.registry.ModItems;
import ovh.corail.tombstone.registry.ModSounds;
import ovh.corail.tombstone.registry.ModTriggers;
import ovh.corail.tombstone.tileentity.BlockEntityDecorativeGrave;

public final class BlockDecorativeGrave extends BlockGraveBase {
    /**
     * Block state property telling whether this grave holds a soul and how strong it is.
     */
    public static final EnumProperty<SoulType> SOUL_TYPE = EnumProperty.m_61587_("soul_type", SoulType.class);

    public BlockDecorativeGrave(GraveModel model) {
        super(getBuilder(), model);
        // New graves start with SoulType.NONE. In this class only the receptacle path puts WEAK in
        // its place.
        m_49959_(m_49966_().m_61124_(SOUL_TYPE, SoulType.NONE));
    }

    @Override
    protected void m_7926_(final StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // The property must be registered here, or setting SOUL_TYPE on a state of this block
        // would throw.
        builder.m_61104_(SOUL_TYPE);
    }

    @Override
    public InteractionResult m_6227_(final BlockState state, final Level level, final BlockPos pos, final Player playerIn, final InteractionHand hand, final BlockHitResult hit) {
        // Only a valid player using the main hand is handled; everything else returns FAIL.
        if (EntityHelper.isValidPlayer(playerIn) && hand == InteractionHand.MAIN_HAND) {
            // enchantable found
            ISoulConsumer soulConsumer = null;
            ItemStack stack = ItemStack.f_41583_;
            // The item to use is picked in priority order: a main-hand receptacle, then a
            // magic-book curio slot item, then the offhand, then the main hand. Each later check
            // runs only while the stack is still empty.
            boolean isSoulReceptacle = playerIn.m_21205_().m_150930_(ModItems.receptacle_of_soul);
            // check soul receptacle
            if (isSoulReceptacle) {
                stack = playerIn.m_21205_();
            }
            // check curio
            else if (SupportMods.CURIOS.isLoaded()) {
                final ItemStack magicBookSlotContent = CompatibilityCurio.instance.getStackInMagicBookSlot(playerIn);
                if (!magicBookSlotContent.m_41619_()) {
                    // The curio item counts only if its consumer enchants through the offhand.
                    Optional<ISoulConsumer> optionalCap = magicBookSlotContent.getCapability(SoulConsumerProvider.CAP_SOUL_CONSUMER).filter(ISoulConsumer::isUsingOffhandToEnchant);
                    if (optionalCap.isPresent()) {
                        soulConsumer = optionalCap.get();
                        stack = magicBookSlotContent;
                    }
                }
            }
            // check offhand (forcing enchant)
            if (stack.m_41619_() && !playerIn.m_21206_().m_41619_()) {
                Optional<ISoulConsumer> optionalCap = playerIn.m_21206_().getCapability(SoulConsumerProvider.CAP_SOUL_CONSUMER).filter(ISoulConsumer::isUsingOffhandToEnchant);
                if (optionalCap.isPresent()) {
                    soulConsumer = optionalCap.get();
                    stack = playerIn.m_21206_();
                }
            }
            // check mainhand
            if (stack.m_41619_() && !playerIn.m_21205_().m_41619_()) {
                // The filter accepts every capability, so any main-hand consumer reaches the
                // branch below.
                Optional<ISoulConsumer> optionalCap = playerIn.m_21205_().getCapability(SoulConsumerProvider.CAP_SOUL_CONSUMER).filter(c -> true);
                if (optionalCap.isPresent()) {
                    // A main-hand consumer that must be used from the offhand is refused with a
                    // message, sent only on the server so it does not appear twice.
                    if (optionalCap.get().isUsingOffhandToEnchant()) {
                        if (!playerIn.m_9236_().m_5776_()) {
                            LangKey.MESSAGE_ENCHANT_WITH_OFFHAND.sendMessage(playerIn);
                        }
                        return InteractionResult.FAIL;
                    } else {
                        soulConsumer = optionalCap.get();
                        stack = playerIn.m_21205_();
                    }
                }
            }
            // Nothing usable was found, so the click fails on both sides.
            if (stack.m_41619_()) {
                return InteractionResult.FAIL;
            }
            // === CLIENT ===========================================================================================
            if (playerIn.m_9236_().m_5776_()) {
                // The client predicts the server result from the item cooldown alone, without
                // checking the soul state.
                return EntityHelper.noGlobalItemCooldown(playerIn, stack) ? InteractionResult.SUCCESS : InteractionResult.FAIL;
            }
            // === SERVER ===========================================================================================
            ServerPlayer serverPlayer = (ServerPlayer) playerIn;
            if (!isSoulReceptacle && soulConsumer == null) {
                return InteractionResult.PASS;
            }
            // While the item is on cooldown nothing happens, but SUCCESS is still returned.
            if (EntityHelper.noGlobalItemCooldown(serverPlayer, stack)) {
                if (isSoulReceptacle) {
                    // The cooldown is set before the soul check, so a refused receptacle use still
                    // triggers it.
                    EntityHelper.setGlobalItemCooldown(serverPlayer, stack, 10);
                    // A receptacle can only fill a grave whose soul type is empty.
                    if (state.m_61143_(SOUL_TYPE).hasSoul()) {
                        LangKey.MESSAGE_FREE_SOUL_FAILED.sendMessage(serverPlayer);
                        return InteractionResult.FAIL;
                    }
                    LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                    // Entity creation can return null; the state change below happens even without
                    // the bolt.
                    if (bolt != null) {
                        bolt.m_20219_(Vec3.m_82539_(pos));
                        bolt.m_20874_(true);
                        level.m_7967_(bolt);
                    }
                    // Flag 3 both notifies neighbours and sends the new state to clients.
                    level.m_7731_(pos, state.m_61124_(SOUL_TYPE, SoulType.WEAK), 3);
                    LangKey.MESSAGE_FREE_SOUL_SUCCESS.sendSpecialMessage(serverPlayer);
                    if (!serverPlayer.m_7500_()) {
                        // One receptacle is taken from the main hand unless serverPlayer.m_7500_()
                        // is true.
                        serverPlayer.m_21205_().m_41774_(1);
                    }
                    serverPlayer.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent((cap -> {
                        cap.rewardKnowledge(serverPlayer, 10);
                        // Knowledge rises by a fixed 10; alignment rises by the configured
                        // free-soul amount.
                        cap.rewardAlignment(serverPlayer, ConfigTombstone.alignment.pointsFreeSoulReceptacle.get());
                    }));
                    ModTriggers.FREE_SOUL.trigger(serverPlayer);
                    return InteractionResult.SUCCESS;
                } else if (soulConsumer.isEnchanted(stack)) {
                    LangKey.MESSAGE_ENCHANT_ITEM_ALREADY_ENCHANTED.sendMessage(serverPlayer);
                } else {
                    SoulType soulType = state.m_61143_(SOUL_TYPE);
                    if (soulType.hasSoul()) {
                        // The grave's full soul strength is offered; the consumer reports how much
                        // it actually used in consumeResult.soulStrength().
                        int soulStrength = soulType.getSoulStrength();
                        if (soulConsumer.canEnchant(level, pos, serverPlayer, stack)) {
                            ISoulConsumer.ConsumeResult consumeResult = soulConsumer.setEnchant(level, pos, serverPlayer, stack, soulStrength);
                            if (consumeResult.result().success()) {
                                // Advancements are judged only for strength-2 souls. If the
                                // consumer used 1 of the 2, KNOWLEDGE_WASTED fires; if it used 2,
                                // CREATE_ANCIENT_ITEM fires.
                                if (soulStrength == 2) {
                                    if (consumeResult.soulStrength() == 1) {
                                        ModTriggers.KNOWLEDGE_WASTED.trigger(serverPlayer);
                                    } else if (consumeResult.soulStrength() > 1) {
                                        ModTriggers.CREATE_ANCIENT_ITEM.trigger(serverPlayer);
                                    }
                                }
                                // The new soul type comes from consuming exactly the strength the
                                // consumer used, not the strength offered.
                                level.m_7731_(pos, state.m_61124_(SOUL_TYPE, soulType.consume(consumeResult.soulStrength())), 3);
                                // The block entity's soul-check state is reset after the soul type
                                // changes.
                                Helper.getDecorativeGrave(level, pos).ifPresent(BlockEntityDecorativeGrave::resetCheckSoul);
                                ModSounds.playSoundAllAround(ModSounds.magic_use01, SoundSource.PLAYERS, level, serverPlayer.m_20183_(), 0.5F, 0.5F);
                                LangKey.sendSystemMessage(serverPlayer, consumeResult.message(), StyleType.MESSAGE_SPECIAL);
                                ModTriggers.CONSUME_SOUL.trigger(serverPlayer);
                                // The knowledge reward comes from the consumer, not from a fixed
                                // value.
                                int rewardKnowledge = soulConsumer.getKnowledge();
                                serverPlayer.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> cap.rewardKnowledge(serverPlayer, rewardKnowledge));
                            } else {
                                // Failed enchant attempts still show the consumer's message,
                                // styled as off.
                                LangKey.sendSystemMessage(serverPlayer, consumeResult.message(), StyleType.COLOR_OFF);
                            }
                        } else {
                            LangKey.MESSAGE_ENCHANT_ITEM_NOT_ALLOWED.sendMessage(serverPlayer);
                        }
                    } else {
                        LangKey.MESSAGE_ENCHANT_ITEM_NO_SOUL.sendMessage(serverPlayer);
                    }
                }
                // Every consumer outcome, success or refusal, puts the item on cooldown.
                EntityHelper.setGlobalItemCooldown(serverPlayer, stack, 10);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public void m_7892_(final BlockState state, final Level level, final BlockPos pos, final Entity entity) {
        // Runs only when entity.m_6144_() and entity.m_6084_() are true, at most once per second
        // of entity ticks, and only for a valid player.
        if (entity.m_6144_() && entity.m_6084_() && TimeHelper.atInterval(entity, TimeHelper.tickFromSecond(1)) && EntityHelper.isValidPlayer(entity)) {
            final ItemStack stack = ((Player) entity).m_21205_();
            if (!stack.m_41619_()) {
                // Only a main-hand item with a soul-consumer capability reacts; the consumer
                // decides what the sneak does.
                stack.getCapability(SoulConsumerProvider.CAP_SOUL_CONSUMER).ifPresent(soulConsumer -> soulConsumer.onSneakGrave(level, pos, (Player) entity, stack));
            }
        }
    }

    @Override
    public void m_6402_(final Level level, final BlockPos pos, final BlockState state, @Nullable final LivingEntity placer, final ItemStack stack) {
        if (!level.m_5776_()) {
            // An empty engraved name leaves the block entity without an owner.
            String engraved_name = EngravableHelper.getEngravedName(stack);
            if (!engraved_name.isEmpty()) {
                // The owner id is null when the placer is missing or not a player; the engraved
                // name and the current system time are stored either way.
                Helper.getDecorativeGrave(level, pos).ifPresent(tile -> tile.setOwner(Optional.ofNullable(placer).filter(Player.class::isInstance).map(Player.class::cast).map(p -> p.m_36316_().getId()).orElse(null), engraved_name, TimeHelper.systemTime()));
            }
        }
    }

    @Override
    public boolean canHarvestBlock(final BlockState state, final BlockGetter blockGetter, final BlockPos pos, final Player player) {
        // Without a decorative grave block entity, or for a non-owner, harvesting is refused.
        return (blockGetter.getExistingBlockEntity(pos) instanceof BlockEntityDecorativeGrave decorativeGrave) && decorativeGrave.isOwner(player);
    }

    @Override
    public float m_5880_(final BlockState state, final Player player, final BlockGetter blockGetter, final BlockPos pos) {
        // Non-owners get zero break progress, so they cannot mine the grave.
        return (blockGetter.getExistingBlockEntity(pos) instanceof BlockEntityDecorativeGrave decorativeGrave) && decorativeGrave.isOwner(player) ? super.m_5880_(state, player, blockGetter, pos) : 0.0F;
    }

    @Override
    public boolean onDestroyedByPlayer(final BlockState state, final Level level, final BlockPos pos, final Player player, final boolean willHarvest, final FluidState fluid) {
        // The custom removal runs only when the block will be harvested and the player owns the
        // grave; otherwise the parent method decides.
        if (willHarvest && Helper.getDecorativeGrave(level, pos).map(g -> g.isOwner(player)).orElse(false)) {
            // Level event 2001 plays the block-break effect for this state.
            level.m_5898_(player, 2001, pos, m_49956_(state));
            if (!level.m_5776_()) {
                // Removal and emptying happen only on the server; true is returned on both sides
                // without calling the parent method.
                DeathHandler.INSTANCE.removeAndEmptyPlayerGrave(level, pos);
            }
            return true;
        }
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    @Override
    protected void onDrop(final Level level, final BlockPos pos, final BlockState oldState) {
        // The drop is rebuilt from the model, the state's texture and the stored owner name, so
        // the engraving survives. No block entity means nothing drops.
        Helper.getDecorativeGrave(level, pos).ifPresent(grave -> Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ItemBlockGrave.createDecorativeStack(graveModel, oldState.m_61143_(MODEL_TEXTURE), grave.getOwnerName())));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BlockEntityDecorativeGrave(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> entityType) {
        // The ticker is chosen by side: clientTick on the client level, serverTick on the server,
        // and only for the decorative grave block entity type.
        return createTickerHelper(entityType, ModBlocks.tile_decorative_grave, level.m_5776_() ? BlockEntityDecorativeGrave::clientTick : BlockEntityDecorativeGrave::serverTick);
    }

    private static BlockBehaviour.Properties getBuilder() {
        // Block properties use strength values 20.0 and 1.8E7, a light function returning 5 for
        // every state, and a fixed sound type.
        return BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(20.0F, 1.8E7F).m_60953_(s -> 5).m_60918_(SoundType.f_56742_);
    }
}
