/*
 * Server-side prayers that a player casts on a living target or at a grave. Each target method
 * checks an alignment threshold and its own conditions, and returns true only when the prayer took
 * effect. On success, each target method resets the player's NEXT_PRAY cooldown, damages the
 * main-hand item, sends a message and fires a ModTriggers trigger. A false return does none of
 * these. The two undead prayers share applyPrayOfUndeadLogic and the two empathy prayers share
 * applyPrayOfEmpathyLogic, and the stronger prayer of each pair also activates the enhanced
 * familiar capability.
 */
package ovh.corail.tombstone.helper;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.cooldown.CooldownType;
import ovh.corail.tombstone.capability.EnhancedFamiliarProvider;
import ovh.corail.tombstone.capability.ProtectedEntityProvider;
import ovh.corail.tombstone.capability.ServantEntityImpl;
import ovh.corail.tombstone.capability.ServantEntityProvider;
import ovh.corail.tombstone.capability.TBCapabilityProvider;
import ovh.corail.tombstone.config.ConfigTombstone;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.registry.ModPerks;
import ovh.corail.tombstone.registry.ModTags;
import ovh.corail.tombstone.registry.ModTriggers;

public class PrayerHelper {
	/**
	 * Only a ZombieVillager target qualifies, and the alignment argument is not read. The stored
	 * values are copied to the new entity before its spawn setup runs, and the player earns 3
	 * knowledge plus the configured exorcism alignment points.
	 */
	public static boolean exorcism(ServerPlayer player, LivingEntity target, int alignment) {
		if (target instanceof ZombieVillager zombieVillager) {
			// A null conversion result becomes false through orElse, and nothing else happens.
			return Optional.ofNullable(zombieVillager.m_21406_(EntityType.f_20492_, false)).map(villagerEntity -> {
				villagerEntity.m_34375_(zombieVillager.m_7141_());
				if (zombieVillager.f_34361_ != null) {
					villagerEntity.m_35455_(zombieVillager.f_34361_);
				}
				if (zombieVillager.f_34362_ != null) {
					villagerEntity.m_35476_(new MerchantOffers(zombieVillager.f_34362_));
				}
				villagerEntity.m_35546_(zombieVillager.m_149889_());
				villagerEntity.m_6518_(player.m_284548_(), player.m_9236_().m_6436_(villagerEntity.m_20183_()), MobSpawnType.CONVERSION, null, null);
				CooldownHandler.INSTANCE.resetCooldown(player, CooldownType.NEXT_PRAY);
				player.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> {
					cap.rewardKnowledge(player, 3);
					cap.rewardAlignment(player, ConfigTombstone.alignment.pointsExorcismZombieVillager.get());
				});
				Helper.damageItem(player.m_21205_(), 3, player, InteractionHand.MAIN_HAND);
				LangKey.MESSAGE_EXORCISM.sendSpecialMessage(player);
				ModTriggers.EXORCISM.trigger(player);
				return true;
			}).orElse(false);
		}
		return false;
	}

	// undead
	public static boolean isValidUndead(Entity entity) {
		// True only for a PathfinderMob that is undead, is not a boss and whose type is outside
		// the UNHANDLED_TAMABLE_UNDEADS tag.
		return entity instanceof PathfinderMob target && (EntityHelper.isUndead(target) && !entity.m_6095_().m_204039_(ModTags.EntityTypes.UNHANDLED_TAMABLE_UNDEADS) && !EntityHelper.isBoss(target));
	}

	public static boolean undead(ServerPlayer player, LivingEntity target, int alignment) {
		// Requires alignment -2 or lower, the UNDEAD tamable type, a world that is not peaceful,
		// and no current owner, so a target that already has an owner is refused.
		if (alignment < -1 && TamableType.getType(target) == TamableType.UNDEAD && player.m_9236_().m_46791_() != Difficulty.PEACEFUL && TamableType.UNDEAD.getOwnerId(target) == null) {
			applyPrayOfUndeadLogic(player, target);
			CooldownHandler.INSTANCE.resetCooldown(player, CooldownType.NEXT_PRAY);
			Helper.damageItem(player.m_21205_(), 5, player, InteractionHand.MAIN_HAND);
			LangKey.MESSAGE_PRAYER_OF_UNDEAD.sendSpecialMessage(player);
			ModTriggers.PRAYER_OF_UNDEAD.trigger(player);
			return true;
		}
		return false;
	}

	/**
	 * Shared by undead and dissonance: sets the player's profile id as the owner, may set a random
	 * caster type, then calls setAI last.
	 */
	private static void applyPrayOfUndeadLogic(ServerPlayer player, LivingEntity target) {
		target.getCapability(ServantEntityProvider.SERVANT_ENTITY_CAPABILITY).ifPresent(cap -> {
			cap.setOwnerId(player.m_36316_().getId());
			// nextInt(100) yields 0 to 99, so the chance is level*20+1 out of 100: level 0 gives
			// 1%, level 2 gives 41%, and level 5 or more always passes.
			if (Helper.RANDOM.nextInt(100) <= EntityHelper.getPerkLevelWithBonus(player, ModPerks.necromancer) * 20) {
				cap.setSpellCaster(ServantEntityImpl.CasterType.getRandomId());
			}
			cap.setAI((PathfinderMob) target);
		});
	}

	public static boolean dissonance(ServerPlayer player, LivingEntity target, int alignment) {
		// Needs alignment of -3 or lower and what the undead prayer needs, though the caster's own
		// servant may be prayed on again. It applies the undead prayer, then also makes the target
		// an active enhanced familiar.
		if (alignment < -2 && TamableType.getType(target) == TamableType.UNDEAD && player.m_9236_().m_46791_() != Difficulty.PEACEFUL && (TamableType.UNDEAD.getOwnerId(target) == null || TamableType.isTamedBy(player, target))) {
			applyPrayOfUndeadLogic(player, target);
			target.getCapability(EnhancedFamiliarProvider.FAMILIAR_CAPABILITY).ifPresent(cap -> {
				cap.setActive(true);
				cap.applyAttributes(target);
			});
			CooldownHandler.INSTANCE.resetCooldown(player, CooldownType.NEXT_PRAY);
			Helper.damageItem(player.m_21205_(), 5, player, InteractionHand.MAIN_HAND);
			LangKey.MESSAGE_PRAYER_OF_UNDEAD.sendSpecialMessage(player);
			ModTriggers.PRAYER_OF_UNDEAD.trigger(player);
			return true;
		}
		return false;
	}

	/**
	 * Requires alignment -1 or lower, a Villager target and a world that is not peaceful. A null
	 * conversion result returns false.
	 */
	public static boolean zombify(ServerPlayer player, LivingEntity target, int alignment) {
		if (alignment < 0 && target instanceof Villager villagerEntity && player.m_9236_().m_46791_() != Difficulty.PEACEFUL) {
			return Optional.ofNullable(villagerEntity.m_21406_(EntityType.f_20530_, false)).map(zombieVillager -> {
				// Unlike exorcism, spawn setup runs first, and the villager's values are copied
				// onto the new entity after it.
				zombieVillager.m_6518_(player.m_284548_(), player.m_9236_().m_6436_(zombieVillager.m_20183_()), MobSpawnType.CONVERSION, null, null);
				zombieVillager.m_34375_(villagerEntity.m_7141_());
				zombieVillager.m_34391_(villagerEntity.m_35517_().m_262795_(NbtOps.f_128958_));
				zombieVillager.m_34411_(villagerEntity.m_6616_().m_45388_());
				zombieVillager.m_34373_(villagerEntity.m_7809_());
				// Same servant setup and necromancer chance as applyPrayOfUndeadLogic, applied to
				// the new zombie villager instead of the target.
				zombieVillager.getCapability(ServantEntityProvider.SERVANT_ENTITY_CAPABILITY).ifPresent(cap -> {
					cap.setOwnerId(player.m_36316_().getId());
					if (Helper.RANDOM.nextInt(100) <= EntityHelper.getPerkLevelWithBonus(player, ModPerks.necromancer) * 20) {
						cap.setSpellCaster(ServantEntityImpl.CasterType.getRandomId());
					}
					cap.setAI(zombieVillager);
				});
				CooldownHandler.INSTANCE.resetCooldown(player, CooldownType.NEXT_PRAY);
				player.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> {
					cap.rewardKnowledge(player, 3);
					cap.rewardAlignment(player, ConfigTombstone.alignment.pointsZombifyVillager.get());
				});
				Helper.damageItem(player.m_21205_(), 3, player, InteractionHand.MAIN_HAND);
				LangKey.MESSAGE_EXORCISM.sendSpecialMessage(player);
				ModTriggers.ZOMBIFY.trigger(player);
				return true;
			}).orElse(false);
		}
		return false;
	}

	// empathy
	public static boolean empathy(ServerPlayer player, LivingEntity target, int alignment) {
		// Requires alignment 2 or higher. Taming happens inside the condition, so the cooldown and
		// the item cost apply only when the target was tamed.
		if (alignment > 1 && applyPrayOfEmpathyLogic(player, target)) {
			CooldownHandler.INSTANCE.resetCooldown(player, CooldownType.NEXT_PRAY);
			Helper.damageItem(player.m_21205_(), 5, player, InteractionHand.MAIN_HAND);
			LangKey.MESSAGE_PRAY_OF_EMPATHY.sendSpecialMessage(player);
			ModTriggers.PRAYER_OF_EMPATHY.trigger(player);
			return true;
		}
		return false;
	}

	/**
	 * Tames the target for the player when it has any tamable type other than UNDEAD. A null type
	 * or an undead returns false without changes.
	 */
	private static boolean applyPrayOfEmpathyLogic(ServerPlayer player, LivingEntity target) {
		@Nullable
		final TamableType tamableType = TamableType.getType(target);
		if (tamableType != null && tamableType != TamableType.UNDEAD) {
			TamableType.setTamedBy(player, target);
			if (tamableType == TamableType.TAMABLE) {
				// Only the TAMABLE type gets this entity event broadcast.
				player.m_9236_().m_7605_(target, (byte) 7);
			}
			return true;
		}
		return false;
	}

	public static boolean harmonization(ServerPlayer player, LivingEntity target, int alignment) {
		// Requires alignment 3 or higher. After taming as empathy does, it also activates the
		// target's enhanced familiar capability and applies its attributes.
		if (alignment > 2 && applyPrayOfEmpathyLogic(player, target)) {
			target.getCapability(EnhancedFamiliarProvider.FAMILIAR_CAPABILITY).ifPresent(cap -> {
				cap.setActive(true);
				cap.applyAttributes(target);
			});
			CooldownHandler.INSTANCE.resetCooldown(player, CooldownType.NEXT_PRAY);
			Helper.damageItem(player.m_21205_(), 5, player, InteractionHand.MAIN_HAND);
			LangKey.MESSAGE_PRAY_OF_EMPATHY.sendSpecialMessage(player);
			ModTriggers.PRAYER_OF_EMPATHY.trigger(player);
			return true;
		}
		return false;
	}

	// protection
	public static boolean protection(ServerPlayer player, LivingEntity target, int alignment) {
		// Requires alignment 1 or higher. A missing capability or an already active protection
		// returns false, and the cooldown is then left as it was.
		return alignment > 0 && target.getCapability(ProtectedEntityProvider.PROTECTED_ENTITY_CAPABILITY).map(protCap -> {
			if (!protCap.isActive()) {
				protCap.apply(target, true);
				if (target instanceof ServerPlayer protectedPlayer) {
					EntityHelper.syncProtectedPlayerCapability(protectedPlayer);
				}
				CooldownHandler.INSTANCE.resetCooldown(player, CooldownType.NEXT_PRAY);
				player.getCapability(TBCapabilityProvider.TB_CAPABILITY).ifPresent(cap -> {
					cap.rewardKnowledge(player, 3);
					cap.rewardAlignment(player, ConfigTombstone.alignment.pointsPrayOfProtection.get());
				});
				Helper.damageItem(player.m_21205_(), 3, player, InteractionHand.MAIN_HAND);
				LangKey.MESSAGE_PRAY_OF_PROTECTION_SUCCESS.sendSpecialMessage(player, target.m_7755_());
				ModTriggers.PRAY_OF_PROTECTION.trigger(player);
				return true;
			}
			return false;
		}).orElse(false);
	}

	// grave
	public static void onGrave(ServerPlayer player, BlockPos position) {
		@Nullable
		final BlockPos gravePos = findPrayableBlock(player.m_9236_(), position);
		boolean valid = false;
		if (gravePos != null) {
			valid = player.getCapability(TBCapabilityProvider.TB_CAPABILITY).map(cap -> {
				CooldownHandler.INSTANCE.resetCooldown(player, CooldownType.NEXT_PRAY);
				cap.rewardKnowledge(player, 1);
				Helper.damageItem(player.m_21205_(), 1, player, InteractionHand.MAIN_HAND);
				ModTriggers.PRAY_ON_GRAVE.trigger(player);
				// On April Fools' Day the effect is added for one day of ticks. On other days it
				// is cleared, with a message only when clearEffect reports a removal.
				if (TimeHelper.isAprilFoolsDay()) {
					EffectHelper.addEffect(player, MobEffects.f_19594_, TimeHelper.tickFromDay(1));
				} else if (EffectHelper.clearEffect(player, MobEffects.f_19594_)) {
					LangKey.MESSAGE_DISPEL_BAD_OMEN.sendMessage(player, StyleType.MESSAGE_SPELL);
				}
				final int totalPerkPoints = cap.getTotalPerkPoints();
				// The pet chance is points/5+1 out of 100 with integer division: 50 perk points
				// give 11%, 4 or fewer give 1%, and April Fools' Day gives 31%.
				if (Helper.RANDOM.nextInt(100) <= (TimeHelper.isAprilFoolsDay() ? 30 : totalPerkPoints / 5)) {
					// An unresolved entity type or a null created entity skips the pet.
					Optional.ofNullable(RegistryHelper.getEntity(TamableType.getRandomTamableEntityType())).ifPresent(entityType -> {
						@Nullable
						final Entity pet = entityType.m_20615_(player.m_9236_());
						if (pet != null) {
							// The pet is placed one block above the grave, and nextFloat()-0.5
							// lies in [-0.5, 0.5), which keeps x and z within half a block of the
							// grave's corner.
							pet.m_6034_(gravePos.m_123341_() + Helper.RANDOM.nextFloat() - 0.5D, gravePos.m_123342_() + 1D, gravePos.m_123343_() + Helper.RANDOM.nextFloat() - 0.5D);
							if (pet instanceof Mob) {
								((Mob) pet).m_6518_(player.m_284548_(), player.m_9236_().m_6436_(pet.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							}
							TamableType.setTamedBy(player, pet);
							player.m_9236_().m_7967_(pet);
							LangKey.MESSAGE_SUMMON_FAMILIAR.sendMessage(player);
						}
					});
				}
				// Always true around Halloween. Otherwise the chance is config chance + perk
				// points + 1 out of 100, so 10 and 20 give 31%.
				if (TimeHelper.isDateAroundHalloween() || Helper.RANDOM.nextInt(100) <= ConfigTombstone.decorative_grave.chancePrayReward.get() + totalPerkPoints) {
					// The effect length is prayerCooldown*120, so a cooldown of 5 gives 600.
					EffectHelper.addRandomEffect(player, SharedConfigTombstone.decorative_grave.prayerCooldown.get() * 120, true, false, false);
				}
				return true;
			}).orElse(false);
		}
		if (!valid) {
			LangKey.MESSAGE_CANT_PRAY.sendMessage(player, StyleType.COLOR_OFF);
		}
	}

	/**
	 * Scans the 125 positions within 2 blocks on each axis, x outermost then y then z, and returns
	 * the first one tagged prayable, or null. One mutable cursor is reused for every step, so the
	 * match goes out through m_7949_ and not as the cursor itself.
	 */
	@Nullable
	public static BlockPos findPrayableBlock(Level level, BlockPos startPos) {
		final BlockPos.MutableBlockPos currentPos = new BlockPos.MutableBlockPos();
		for (int x = -2; x <= 2; x++) {
			for (int y = -2; y <= 2; y++) {
				for (int z = -2; z <= 2; z++) {
					currentPos.m_122178_(startPos.m_123341_() + x, startPos.m_123342_() + y, startPos.m_123343_() + z);
					if (level.m_8055_(currentPos).m_204336_(ModTags.Blocks.prayable)) { return currentPos.m_7949_(); }
				}
			}
		}
		return null;
	}
}
