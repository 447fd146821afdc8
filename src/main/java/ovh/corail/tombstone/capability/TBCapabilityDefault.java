/*
 * Holds one player's knowledge, alignment and perk levels, and applies server-side rewards and
 * losses to them. Knowledge drives the perk point total. rewardKnowledge and loseKnowledge compare
 * that total before and after a change, then either send level-up packets and advancement triggers
 * or trim perk levels to match. Alignment changes go through setAlignment, which refreshes the
 * cached alignmentLevel that rewardAlignment reads to decide on doubling. After each change the
 * changed part of the state, or all of it, is sent to the player's client in a
 * CMessageTBCapability, and the whole state round-trips through serializeNBT and deserializeNBT.
 */
package ovh.corail.tombstone.capability;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.ITBCapability;
import ovh.corail.tombstone.api.capability.Perk;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.PlayerPreference;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.network.CMessageLevelUp;
import ovh.corail.tombstone.network.CMessageTBCapability;
import ovh.corail.tombstone.network.PacketHandler;
import ovh.corail.tombstone.registry.ModTriggers;

public final class TBCapabilityDefault implements ITBCapability {
    private int knowledge = 0;
    private int alignment = 0;
    /**
     * Cached result of getAlignmentLevel, refreshed only by setAlignment; rewardAlignment reads
     * this instead of recomputing it.
     */
    private int alignmentLevel = 0;
    /**
     * Maps each perk to its owned level. As a ConcurrentHashMap it rejects null keys and levels,
     * and its iterators allow the removals done while walking it in loseKnowledge and
     * getUsedPerkPoints.
     */
    private final Map<Perk, Integer> perks = new ConcurrentHashMap<>();
    private static final String KNOWLEDGE_NBT_INT = "knowledge";
    private static final String ALIGNMENT_NBT_SHORT = "alignment";

    @Override
    public int getKnowledge() {
        return knowledge;
    }

    @Override
    public void setKnowledge(int points) {
        // Negative values are floored to zero, so loseKnowledge may pass a difference larger than
        // the current knowledge.
        knowledge = Math.max(0, points);
    }

    @Override
    public void rewardKnowledge(ServerPlayer player, int knowledge) {
        // Invalid players and rewards of zero or less are ignored. The perk point total is taken
        // before and after adding, so only points crossed by this reward count: going from 9 to 11
        // total points sends a level-up of 2 and fires MASTERY_1, since the old total was under 10
        // and the new one reaches it.
        if (EntityHelper.isValidServerPlayer(player) && knowledge > 0) {
            int oldPerkPoints = getTotalPerkPoints();
            // increase the knowledge
            this.knowledge += knowledge;
            // display message
            if (PlayerPreference.get(player).displayKnowledgeMessage()) {
                LangKey.MESSAGE_INCREASE_OF.sendMessage(player, StyleType.MESSAGE_SPELL, LangKey.MESSAGE_YOUR_KNOWLEDGE.getText(), knowledge);
            }
            // check if the player has gained new points
            int newPerkPoints = getTotalPerkPoints();
            int earnedPerkPoints = newPerkPoints - oldPerkPoints;
            if (earnedPerkPoints > 0) {
                PacketHandler.sendToPlayer(new CMessageLevelUp(earnedPerkPoints), player);
                // advancements
                if (oldPerkPoints == 0) {
                    // Fires whenever points are earned starting from a total of zero.
                    ModTriggers.FIRST_KNOWLEDGE.trigger(player);
                }
                if (oldPerkPoints < 10 && newPerkPoints >= 10) {
                    ModTriggers.MASTERY_1.trigger(player);
                }
                if (oldPerkPoints < 20 && newPerkPoints >= 20) {
                    ModTriggers.MASTERY_2.trigger(player);
                }
            }
            // sync client
            PacketHandler.sendToPlayer(new CMessageTBCapability(CMessageTBCapability.SyncType.KNOWLEDGE, this.knowledge), player);
        }
    }

    @Override
    public void rewardAlignment(ServerPlayer player, int alignment) {
        if (EntityHelper.isValidServerPlayer(player) && alignment != 0) {
            // display message
            if (PlayerPreference.get(player).displayAlignmentMessage()) {
                (alignment > 0 ? LangKey.MESSAGE_INCREASE_OF : LangKey.MESSAGE_DECREASE_OF).sendMessage(player, StyleType.MESSAGE_SPELL, LangKey.MESSAGE_YOUR_ALIGNMENT.getText(), Math.abs(alignment));
            }
            // if the alignment increases and the present alignment is negative, then double the value
            // if the alignment decreases and the present alignment is positive, then double the value
            // The check uses the cached alignmentLevel, not the raw value. For example, at -600
            // (level -1) a reward of +100 becomes +200, giving -400, which is level 0. At level 0
            // nothing is doubled.
            if ((alignment > 0 && alignmentLevel < 0) || (alignment < 0 && alignmentLevel > 0)) {
                alignment *= 2;
            }
            // Going through setAlignment recomputes alignmentLevel, so the next reward decides its
            // doubling on the new value.
            setAlignment(this.alignment + alignment);
            // sync
            PacketHandler.sendToPlayer(new CMessageTBCapability(CMessageTBCapability.SyncType.ALIGNMENT, this.alignment), player);
        }
    }

    @Override
    public void loseKnowledge(ServerPlayer player, int points) {
        // Unlike rewardKnowledge, any points value is accepted here; setKnowledge keeps the result
        // at zero or above.
        if (EntityHelper.isValidServerPlayer(player)) {
            int lostPerkPoints;
            // decrease the knowledge
            int oldPerkPoints = getTotalPerkPoints();
            setKnowledge(knowledge - points);
            // get the difference and start removing perks
            if ((lostPerkPoints = oldPerkPoints - getTotalPerkPoints()) > 0) {
                // from the first perks collected to the last
                // remove levels or perks while the difference is positive
                for (var it = perks.entrySet().iterator(); it.hasNext() && lostPerkPoints > 0; ) {
                    var entry = it.next();
                    // if the registry is disabled, then perk is also disabled
                    if (Helper.isDisabledPerk(entry.getKey(), player)) {
                        it.remove();
                        continue;
                    }
                    // from the perk fully upgraded down to the perk level 1
                    // remove levels or perks while the difference is positive
                    for (int i = entry.getValue(); i >= 1 && lostPerkPoints > 0; i--) {
                        lostPerkPoints -= entry.getKey().getCost(i);
                        if (i == 1) {
                            it.remove();
                        } else {
                            entry.setValue(i - 1);
                        }
                    }
                }
                // sync client
                PacketHandler.sendToPlayer(new CMessageTBCapability(CMessageTBCapability.SyncType.ALL, knowledge, alignment, perks), player);
            } else {
                // Only knowledge changed, so the perk map is not resent.
                PacketHandler.sendToPlayer(new CMessageTBCapability(CMessageTBCapability.SyncType.KNOWLEDGE, knowledge), player);
            }
            // display message
            if (PlayerPreference.get(player).displayKnowledgeMessage()) {
                LangKey.MESSAGE_DECREASE_OF.sendMessage(player, StyleType.MESSAGE_SPELL, LangKey.MESSAGE_YOUR_KNOWLEDGE.getText(), points);
            }
        }
    }

    @Override
    public int getKnowledgeForLevel(int level) {
        // Level 3 needs 10 knowledge and level 1 needs 2; level zero or below needs none.
        return level <= 0 ? 0 : level * level + 1;
    }

    @Override
    public void setAlignment(int value) {
        alignment = Mth.m_14045_(value, getAlignmentMinValue(), getAlignmentMaxValue());
        // Must follow the write to alignment, since getAlignmentLevel reads that field.
        alignmentLevel = getAlignmentLevel();
    }

    @Override
    public int getAlignmentValue() {
        return alignment;
    }

    @Override
    public int getAlignmentMinValue() {
        return -5000;
    }

    @Override
    public int getAlignmentMaxValue() {
        return 5000;
    }

    @Override
    public int getAlignmentLevel() {
        // Negative thresholds are inclusive and positive ones exclusive: -500 is level -1 but 500
        // is level 1, and -499 to 499 is level 0. Levels -4 and 4 are reached only at or past the
        // min and max values.
        if (alignment <= getAlignmentMinValue()) {
            return -4;
        } else if (alignment <= -3000) {
            return -3;
        } else if (alignment <= -1500) {
            return -2;
        } else if (alignment <= -500) {
            return -1;
        } else if (alignment < 500) {
            return 0;
        } else if (alignment < 1500) {
            return 1;
        } else if (alignment < 3000) {
            return 2;
        } else if (alignment < getAlignmentMaxValue()) {
            return 3;
        } else {
            return 4;
        }
    }

    @Override
    public int getUsedPerkPoints(Player player) {
        int perkPoints = 0;
        // Removes disabled perks as a side effect. For every other perk it adds the cost of each
        // owned level from the current one down to 1, so a perk at level 3 contributes getCost(3)
        // + getCost(2) + getCost(1).
        for (var it = perks.entrySet().iterator(); it.hasNext(); ) {
            var entry = it.next();
            if (Helper.isDisabledPerk(entry.getKey(), player)) {
                it.remove();
                continue;
            }
            for (int i = entry.getValue(); i >= 1; i--) {
                perkPoints += entry.getKey().getCost(i);
            }
        }
        return perkPoints;
    }

    @Override
    public int getTotalPerkPoints() {
        return (int) Mth.m_14116_(knowledge - 1);
    }

    @Override
    public Map<Perk, Integer> getPerks() {
        // Returns the live map, so changes made by callers alter this capability's state.
        return perks;
    }

    @Override
    public void setPerks(Map<Perk, Integer> perks) {
        // Clears first, so perks absent from the argument are dropped rather than kept.
        this.perks.clear();
        for (Map.Entry<Perk, Integer> entry : perks.entrySet()) {
            setPerk(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void setPerk(Perk perk, int level) {
        perks.put(perk, level);
    }

    @Override
    public void removePerk(Perk perk) {
        perks.remove(perk);
    }

    @Override
    public int getPerkLevel(Player player, Perk perk) {
        // A disabled perk reports 0 even if a level is stored, and a perk that is not owned also
        // gives 0.
        return perk.isDisabled(player) ? 0 : perks.getOrDefault(perk, 0);
    }

    @Override
    public int getPerkLevelWithBonus(Player player, @Nullable Perk perk) {
        if (EntityHelper.isValidPlayer(player) && perk != null && !perk.isDisabled(player)) {
            // Bonus levels stack on the owned level but are capped at getLevelMax: owned 2, bonus
            // 2, max 3 gives 3.
            return Math.min(getPerkLevel(player, perk) + perk.getLevelBonus(player), perk.getLevelMax());
        }
        return 0;
    }

    @Override
    public void resetPerks(ServerPlayer player) {
        setPerks(new HashMap<>());
        // The whole capability is synced so the client also loses its perks.
        EntityHelper.syncPlayerCapability(player);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_(KNOWLEDGE_NBT_INT, knowledge);
        nbt.m_128376_(ALIGNMENT_NBT_SHORT, (short) alignment);
        NBTStackHelper.writePerks(perks, nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        // A key that is missing or of another tag type leaves the current field unchanged.
        if (nbt.m_128425_(KNOWLEDGE_NBT_INT, Tag.TAG_INT)) {
            knowledge = nbt.m_128451_(KNOWLEDGE_NBT_INT);
        }
        if (nbt.m_128425_(ALIGNMENT_NBT_SHORT, Tag.TAG_SHORT)) {
            // Routed through setAlignment so alignmentLevel matches the loaded value.
            setAlignment(nbt.m_128448_(ALIGNMENT_NBT_SHORT));
        }
        NBTStackHelper.readPerks(perks, nbt);
    }
}
