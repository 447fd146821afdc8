// Stand-in for the game's villager: data (read from "VillagerData" {profession, level}), experience, gossips; with no mixin runtime, it opens its career raise to 003's accessor itself.
package net.minecraft.world.entity.npc;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.gossip.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;
import ovh.corail.tombstone.mixin.accessor.*;

/**
 * Holds villager data, experience and gossips as plain fields.
 */
public class Villager extends AbstractVillager implements VillagerDataHolder, VillagerAccessor {
	private VillagerData data = new VillagerData(VillagerProfession.f_35585_, 1);
	private final GossipContainer gossips = new GossipContainer();

	public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

	@Override public VillagerData m_7141_() { return data; }
	@Override public void m_34375_(VillagerData data) { this.data = data; }
	public void m_35546_(int xp) { this.xp = xp; }
	/**
	 * Only raises the level; the game also adds trades for the new level.
	 */
	@Override public void callIncreaseMerchantCareer() { data = new VillagerData(data.m_35571_(), data.m_35576_() + 1); }
	@Override public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		CompoundTag d = tag.m_128469_("VillagerData");
		if (d.m_128441_("profession")) data = new VillagerData(new VillagerProfession(d.m_128461_("profession")), d.m_128451_("level"));
	}
	public void m_35476_(MerchantOffers offers) { f_35261_ = offers; }
	public GossipContainer m_35517_() { return gossips; }
	public void m_35455_(Tag tag) { gossips.m_26177_(tag); }
}
