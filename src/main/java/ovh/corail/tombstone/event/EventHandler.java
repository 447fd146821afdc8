/*
 * Static listeners for the "tombstone" mod id. Capabilities are attached by entity kind, and the
 * server side reapplies the needs of active familiar, friendly-animal and servant capabilities
 * when an entity joins a level. Player capabilities are synced on login and respawn and copied
 * across cloning. Death is handled at low priority: an active protection cancels it and heals and
 * relocates the entity; otherwise a tame animal is recorded for revival. Effect hooks forward to
 * TombstoneEffect, and the remaining listeners adjust healing, damage and targeting, extend
 * tooltips, register commands and set up or clear TamableType with the server.
 */
package ovh.corail.tombstone.event;

import java.util.Map;

import net.minecraft.core.GlobalPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.IProtectedEntity;
import ovh.corail.tombstone.capability.EnhancedFamiliarImpl;
import ovh.corail.tombstone.capability.EnhancedFamiliarProvider;
import ovh.corail.tombstone.capability.FriendlyAnimalImpl;
import ovh.corail.tombstone.capability.FriendlyAnimalProvider;
import ovh.corail.tombstone.capability.IEnhancedFamiliar;
import ovh.corail.tombstone.capability.IFriendlyAnimal;
import ovh.corail.tombstone.capability.ProtectedEntityImpl;
import ovh.corail.tombstone.capability.ProtectedEntityProvider;
import ovh.corail.tombstone.capability.ProtectedGraveGuardianImpl;
import ovh.corail.tombstone.capability.ServantEntityImpl;
import ovh.corail.tombstone.capability.ServantEntityProvider;
import ovh.corail.tombstone.capability.SpellCasterProvider;
import ovh.corail.tombstone.capability.TBCapabilityDefault;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.command.CommandTBReviveFamiliar;
import ovh.corail.tombstone.command.TombstoneCommand;
import ovh.corail.tombstone.effect.TombstoneEffect;
import ovh.corail.tombstone.enchantment.TombstoneEnchantment;
import ovh.corail.tombstone.entity.GraveGuardian;
import ovh.corail.tombstone.helper.CallbackHandler;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.Location;
import ovh.corail.tombstone.helper.TamableType;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEffects;
import ovh.corail.tombstone.registry.ModTriggers;

/**
 * The mod's listeners on the game events: capabilities, players joining and respawning, the
 * effects' work, the protections against death, the commands and the server's start and stop.
 */
@Mod.EventBusSubscriber(modid = "tombstone")
public final class EventHandler {
    @SubscribeEvent
    public static void onAttachEntityCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // read as an Object: the same event type also carries other objects, e.g. item stacks
        Object object = event.getObject();
        // The branches are exclusive and their order matters. A GraveGuardian is a Monster and so
        // a PathfinderMob, so it must be tested first to get the guardian protection instead of
        // the servant and familiar capabilities.
        if (object instanceof Player) {
            event.addCapability(TBCapabilityProvider.RL, new TBCapabilityProvider(TBCapabilityDefault::new));
            event.addCapability(ProtectedEntityProvider.RL, new ProtectedEntityProvider(ProtectedEntityImpl::new));
        } else if (object instanceof GraveGuardian) {
            event.addCapability(ProtectedEntityProvider.RL, new ProtectedEntityProvider(ProtectedGraveGuardianImpl::new));
        } else if (object instanceof PathfinderMob) {
            event.addCapability(ServantEntityProvider.RL, new ServantEntityProvider(ServantEntityImpl::new));
            event.addCapability(EnhancedFamiliarProvider.RL, new EnhancedFamiliarProvider(EnhancedFamiliarImpl::new));
            // Among pathfinding mobs, only foxes also get the friendly-animal capability on top of
            // the two above.
            if (object instanceof Fox) {
                event.addCapability(FriendlyAnimalProvider.RL, new FriendlyAnimalProvider(FriendlyAnimalImpl::new));
            }
        }
        // This is a separate test, so every living entity, players and guardians included, also
        // gets a spell caster capability.
        if (object instanceof LivingEntity) {
            event.addCapability(SpellCasterProvider.RL, new SpellCasterProvider());
        }
    }

    /**
     * What the capabilities do not save comes back as the entity joins a level: an active
     * familiar's modifiers, an active friendly animal's or servant's goals.
     */
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Runs only where m_5776_ is false. Each capability lookup is optional, so a mob without
        // that capability skips that line.
        if (event.getEntity() instanceof PathfinderMob mob && !mob.m_9236_().m_5776_()) {
            mob.getCapability(EnhancedFamiliarProvider.FAMILIAR_CAPABILITY).filter(IEnhancedFamiliar::isActive).ifPresent(familiar -> familiar.applyAttributes(mob));
            mob.getCapability(FriendlyAnimalProvider.FRIENDLY_ANIMAL_CAPABILITY).filter(IFriendlyAnimal::isActive).ifPresent(friend -> friend.setAI(mob));
            // A servant counts as active when it has an owner id; there is no isActive check here.
            mob.getCapability(ServantEntityProvider.SERVANT_ENTITY_CAPABILITY).filter(servant -> servant.getOwnerId().isPresent()).ifPresent(servant -> servant.setAI(mob));
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            EntityHelper.syncPlayerCapability(player);
            EntityHelper.syncProtectedPlayerCapability(player);
            ModTriggers.CHRISTMAS.trigger(player);
        }
    }

    /**
     * A player who plays long enough gets the Christmas gift without logging in again.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only at the END phase and only for server players. 6000 ticks is five minutes at 20
        // ticks per second.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player && TimeHelper.atInterval(player, 6000)) {
            ModTriggers.CHRISTMAS.trigger(player);
        }
    }

    /**
     * Knowledge, alignment, perks and protection survive death and the return from the End.
     */
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        Player original = event.getOriginal();
        // The old player's capabilities are invalidated by this point, so they are revived for
        // reading and invalidated again after the copy.
        original.reviveCaps();
        // Copies by serialising the old capability and deserialising it into the new one, so
        // everything in its NBT form carries over.
        original.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(oldCap -> event.getEntity().getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(newCap -> newCap.deserializeNBT(oldCap.serializeNBT())));
        original.getCapability(ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY).ifPresent(oldCap -> event.getEntity().getCapability(ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY).ifPresent(newCap -> newCap.deserializeNBT(oldCap.serializeNBT())));
        original.invalidateCaps();
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            EntityHelper.syncPlayerCapability(player);
        }
    }

    /**
     * LOW priority lets listeners at higher priority act first; if one of them cancels the death,
     * this listener is not called.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().m_5776_()) {
            return;
        }
        // Players go through handlePlayerDamage so that their spent protection is also synced;
        // other entities use the protection directly.
        boolean saved = entity instanceof ServerPlayer player ? handlePlayerDamage(player, event.getSource()) : handleProtection(entity);
        if (saved) {
            event.setCanceled(true);
        } else if (entity instanceof TamableAnimal familiar && familiar.m_21824_()) {
            CommandTBReviveFamiliar.saveFamiliar(familiar);
        }
    }

    /**
     * Saves a player from a lethal hit when a prayer protects them: the protection is spent, and
     * the player is healed and sent to a safe place. True when the player was saved.
     */
    public static boolean handlePlayerDamage(ServerPlayer player, DamageSource source) {
        boolean saved = handleProtection(player);
        if (saved) {
            // The client is synced only when a protection was actually used.
            EntityHelper.syncProtectedPlayerCapability(player);
        }
        return saved;
    }

    private static boolean handleProtection(LivingEntity entity) {
        // An absent or inactive capability yields false, so the death goes ahead.
        return entity.getCapability(ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY).filter(IProtectedEntity::isActive).map(protection -> {
            // The location is taken before apply runs and before the heal.
            GlobalPos safePos = protection.getSafeLocation(entity);
            protection.apply(entity, false);
            entity.m_21153_(entity.m_21233_());
            // With no server, or when the saved dimension gives no level, the entity is still
            // healed and counted as saved but stays where it is.
            ServerLevel targetLevel = entity.m_20194_() == null ? null : entity.m_20194_().m_129880_(safePos.m_122640_());
            if (targetLevel != null) {
                Helper.teleport(entity, new Location(safePos), targetLevel);
            }
            return true;
        }).orElse(false);
    }

    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        if (event.getEffectInstance().m_19544_() instanceof TombstoneEffect effect) {
            // posted before the effect is stored: the start is looked up once it is
            CallbackHandler.addFastCallback(() -> effect.onEffectStarted(event.getEntity(), event.getEffectInstance().m_19564_()));
        }
    }

    @SubscribeEvent
    public static void onEffectExpired(MobEffectEvent.Expired event) {
        onEffectFinished(event.getEntity(), event.getEffectInstance());
    }

    @SubscribeEvent
    public static void onEffectRemoved(MobEffectEvent.Remove event) {
        onEffectFinished(event.getEntity(), event.getEffectInstance());
    }

    /**
     * Both expiry and removal end here. The instance can be null on removal, so it is checked
     * before the type test.
     */
    private static void onEffectFinished(LivingEntity entity, @Nullable MobEffectInstance instance) {
        if (instance != null && instance.m_19544_() instanceof TombstoneEffect effect) {
            effect.onEffectFinished(entity, instance);
        }
    }

    /**
     * Incurable wounds forbid any healing.
     */
    @SubscribeEvent
    public static void onLivingHeal(LivingHealEvent event) {
        // The registry field is checked for null first, so the hook does nothing until the effect
        // exists.
        if (ModEffects.incurable != null && event.getEntity().m_21023_(ModEffects.incurable)) {
            event.setCanceled(true);
        }
    }

    /**
     * The bone shield takes 20% of the damage per level, up to all of it at level 5.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        MobEffectInstance shield = ModEffects.bone_shield == null ? null : event.getEntity().m_21124_(ModEffects.bone_shield);
        if (shield != null) {
            // Amplifier 0 is level 1: 0 removes 20%, 2 removes 60%, and 4 or more removes
            // everything. For example, 10 damage at amplifier 1 becomes 6.
            float reduction = Math.min(1F, (shield.m_19564_() + 1) * 0.2F);
            event.setAmount(event.getAmount() * (1F - reduction));
        }
    }

    /**
     * A mob cannot take as target an entity under the diversion effect.
     */
    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        LivingEntity target = event.getNewTarget();
        // Only a switch to a target under diversion is cancelled; a null new target always passes.
        if (target != null && ModEffects.diversion != null && target.m_21023_(ModEffects.diversion)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // This flag is passed to each enchantment's getTooltipInfos.
        boolean isEnchantedBook = stack.m_150930_(Items.f_42690_);
        // Visits every enchantment on the stack; only TombstoneEnchantment instances add lines, in
        // the order the map gives.
        for (Map.Entry<Enchantment, Integer> entry : EnchantmentHelper.m_44831_(stack).entrySet()) {
            if (entry.getKey() instanceof TombstoneEnchantment enchantment) {
                event.getToolTip().addAll(enchantment.getTooltipInfos(isEnchantedBook));
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        TombstoneCommand.registerAll(event.getDispatcher(), event.getBuildContext());
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        // Initialised with the server's level once it has started and cleared when it stops, so
        // its state does not outlive one server run.
        TamableType.init(event.getServer().m_129783_());
    }

    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        TamableType.clear();
    }
}
