// Stand-in for the game's villager professions.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
	public static final VillagerProfession f_35585_ = new VillagerProfession("none");

	@Override public String toString() { return name; }
}
