// Stand-in for the game's villager gossips: kept as the saved tag.
package net.minecraft.world.entity.ai.gossip;

import net.minecraft.nbt.*;

public class GossipContainer {
	private ListTag gossips = new ListTag();

	public Tag m_262795_(NbtOps ops) { return gossips.m_6426_(); }
	public void m_26177_(Tag tag) { gossips = tag instanceof ListTag list ? list.m_6426_() : new ListTag(); }
}
