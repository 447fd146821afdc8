/*
 * Gathers the checks and actions on entities and players that the mod's other code calls: player
 * type tests, the persisted data compound, item cooldowns, owners read from friendly-animal and
 * servant capabilities, capability syncing to the client, and mob classification. Each method is
 * static and keeps no state of its own, so every result comes from the entity, its capabilities or
 * its level at the time of the call. Owner lookups return an empty Optional when the capability is
 * missing or holds no owner, so callers need no null checks.
 */
package ovh.corail.tombstone.helper;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.IServantEntity;
import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.capability.FriendlyAnimalProvider;
import ovh.corail.tombstone.capability.IFriendlyAnimal;
import ovh.corail.tombstone.capability.ProtectedEntityProvider;
import ovh.corail.tombstone.capability.ServantEntityProvider;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.entity.GraveGuardian;
import ovh.corail.tombstone.network.CMessageProtection;
import ovh.corail.tombstone.network.CMessageTBCapability;
import ovh.corail.tombstone.network.PacketHandler;

public final class EntityHelper {
    /**
     * isBoss tests entity types against this forge:bosses tag, so which mobs count as bosses is
     * set by tag data, not by this class.
     */
    private static final TagKey<EntityType<?>> BOSSES = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses"));
    /** The sub-compound of the loader's persistent data that is copied over on respawn. */
    private static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    /**
     * The distance used to widen the block's box when noGraveGuardianAround looks for guardians.
     */
    private static final double GRAVE_GUARDIAN_RANGE = 32D;

    /**
     * Accepts any Player, on either side; null gives false because instanceof fails on null.
     */
    public static boolean isValidPlayer(@Nullable Entity entity) {
        return entity instanceof Player;
    }

    /**
     * Only server-side players pass, so a client player or null gives false.
     */
    public static boolean isValidServerPlayer(@Nullable Entity entity) {
        return entity instanceof ServerPlayer;
    }

    /**
     * Data kept through death, created on first use.
     */
    public static CompoundTag getPersistentTag(Player player) {
        CompoundTag data = player.getPersistentData();
        // Without this check each call would put in a new empty compound and lose what was stored;
        // with it, the existing sub-compound is kept and only a missing one is added.
        if (!data.m_128425_(PERSISTED_NBT_TAG, 10)) {
            data.m_128365_(PERSISTED_NBT_TAG, new CompoundTag());
        }
        return data.m_128469_(PERSISTED_NBT_TAG);
    }

    /**
     * Cooldowns are kept per item, so every stack of one item shares a single timer.
     */
    public static boolean hasGlobalItemCooldown(Player player, Item item) {
        return player.m_36335_().m_41519_(item);
    }

    public static boolean noGlobalItemCooldown(Player player, Item item) {
        return !hasGlobalItemCooldown(player, item);
    }

    public static boolean noGlobalItemCooldown(Player player, ItemStack stack) {
        return noGlobalItemCooldown(player, stack.m_41720_());
    }

    /**
     * Starts a cooldown of the given ticks on the item for this player; the ItemStack overload
     * below passes the stack's item, so all stacks of that item are blocked together.
     */
    public static void setGlobalItemCooldown(Player player, Item item, int ticks) {
        player.m_36335_().m_41524_(item, ticks);
    }

    public static void setGlobalItemCooldown(Player player, ItemStack stack, int ticks) {
        setGlobalItemCooldown(player, stack.m_41720_(), ticks);
    }

    /**
     * The owner of a befriended animal, when that owner is in the animal's level.
     */
    public static Optional<Player> getFriendlyOwner(Mob mob) {
        // The owner id comes from the friendly-animal capability; when the lookup by id in the
        // mob's level gives null, map leaves the Optional empty.
        return getFriendlyOwnerId(mob).map(id -> mob.m_9236_().m_46003_(id));
    }

    public static Optional<UUID> getFriendlyOwnerId(Entity entity) {
        // resolve turns the capability into an Optional, and flatMap keeps it empty both when the
        // entity lacks the capability and when the animal has no owner.
        return entity.getCapability(FriendlyAnimalProvider.FRIENDLY_ANIMAL_CAPABILITY).resolve().flatMap(IFriendlyAnimal::getOwnerId);
    }

    public static Optional<UUID> getServantOwnerId(Entity entity) {
        return entity.getCapability(ServantEntityProvider.SERVANT_ENTITY_CAPABILITY).resolve().flatMap(IServantEntity::getOwnerId);
    }

    /**
     * Forgets the current target and attacker, so a newly friendly mob stops fighting.
     */
    public static void resetAttackAction(Mob mob) {
        mob.m_6710_(null);
        mob.m_6703_(null);
    }

    public static void syncPlayerCapability(ServerPlayer player) {
        // Knowledge, alignment and perks go in one message typed ALL; nothing is sent when the
        // player lacks the capability.
        player.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> PacketHandler.sendToPlayer(new CMessageTBCapability(CMessageTBCapability.SyncType.ALL, cap.getKnowledge(), cap.getAlignmentValue(), cap.getPerks()), player));
    }

    public static void syncProtectedPlayerCapability(ServerPlayer player) {
        // The message carries the player's entity id next to the protection flag, so the client
        // can tie the flag to that entity.
        player.getCapability(ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY).ifPresent(cap -> PacketHandler.sendToPlayer(new CMessageProtection(player.m_19879_(), cap.isActive()), player));
    }

    public static int getPerkLevelWithBonus(@Nullable Player player, Perk perk) {
        // A null player and a missing capability both give level 0, so callers can pass a player
        // that may be absent.
        return player == null ? 0 : player.getCapability(TBCapabilityProvider.TB_CAPABILITY).map(cap -> cap.getPerkLevelWithBonus(player, perk)).orElse(0);
    }

    public static boolean isUndead(LivingEntity entity) {
        return entity.m_6336_() == MobType.f_21641_;
    }

    public static boolean isBoss(LivingEntity entity) {
        return entity.m_6095_().m_204039_(BOSSES);
    }

    /**
     * Hostile mobs, except the servants that a player owns.
     */
    public static boolean isEnemy(LivingEntity entity) {
        return entity instanceof Enemy && getServantOwnerId(entity).isEmpty();
    }

    public static boolean noGraveGuardianAround(Level level, BlockPos pos) {
        // No entity is excluded from the search; any GraveGuardian in the box that passes the
        // m_6084_ test makes the result false, and an empty match list gives true.
        return level.m_6249_(null, new AABB(pos).m_82400_(GRAVE_GUARDIAN_RANGE), e -> e instanceof GraveGuardian && e.m_6084_()).isEmpty();
    }
}
