// Stand-in for the game's villager data: profession and level, with the experience per level.
package net.minecraft.world.entity.npc;

public class VillagerData {
	private static final int[] NEXT_LEVEL_XP_THRESHOLDS = {0, 10, 70, 150, 250};
	private final VillagerProfession profession;
	private final int level;

	public VillagerData(VillagerProfession profession, int level) {
		this.profession = profession;
		this.level = Math.max(1, level);
	}

	public VillagerProfession m_35571_() { return profession; }
	public int m_35576_() { return level; }

	public static int m_35577_(int level) { return m_35582_(level) ? NEXT_LEVEL_XP_THRESHOLDS[level] : 0; }
	public static boolean m_35582_(int level) { return level >= 1 && level < 5; }
}
