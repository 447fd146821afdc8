// Stand-in for the game's zombie villager: what it keeps of the villager it was.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.*;

public class ZombieVillager extends Zombie implements VillagerDataHolder {
	@Nullable public Tag f_34361_;
	@Nullable public CompoundTag f_34362_;
	private int villagerXp;
	private VillagerData data = new VillagerData(VillagerProfession.f_35585_, 1);

	public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }

	@Override public VillagerData m_7141_() { return data; }
	/**
	 * Only swaps the data; the game's zombie villager also drops the kept offers when the
	 * profession changes.
	 */
	@Override public void m_34375_(VillagerData data) { this.data = data; }
	public void m_34391_(Tag gossips) { f_34361_ = gossips; }
	public void m_34411_(CompoundTag offers) { f_34362_ = offers; }
	public int m_149889_() { return villagerXp; }
	public void m_34373_(int xp) { villagerXp = xp; }
}
