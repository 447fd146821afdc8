/*
 * Declares a player's knowledge, alignment and perk data, saved to and loaded from a CompoundTag
 * through INBTSerializable.
 */
package ovh.corail.tombstone.api.capability;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.INBTSerializable;

import org.jetbrains.annotations.Nullable;

/**
 * A player's knowledge (which gives perk points), alignment (from darkness to light) and perks.
 */
public interface ITBCapability extends INBTSerializable<CompoundTag> {
    int getKnowledge();

    void setKnowledge(int points);

    /**
     * Unlike setKnowledge, rewardKnowledge and loseKnowledge receive the ServerPlayer, so a caller
     * needs the server-side player at hand.
     */
    void rewardKnowledge(ServerPlayer player, int knowledge);

    void loseKnowledge(ServerPlayer player, int points);

    int getKnowledgeForLevel(int level);

    void rewardAlignment(ServerPlayer player, int alignment);

    void setAlignment(int value);

    int getAlignmentValue();

    int getAlignmentMinValue();

    int getAlignmentMaxValue();

    int getAlignmentLevel();

    int getUsedPerkPoints(Player player);

    int getTotalPerkPoints();

    /**
     * Maps each Perk, compared by identity, to its bought level.
     */
    Map<Perk, Integer> getPerks();

    void setPerks(Map<Perk, Integer> perks);

    void setPerk(Perk perk, int level);

    void removePerk(Perk perk);

    int getPerkLevel(Player player, Perk perk);

    /**
     * Accepts a null perk, unlike getPerkLevel.
     */
    int getPerkLevelWithBonus(Player player, @Nullable Perk perk);

    void resetPerks(ServerPlayer player);
}
