// Stand-in for the game's digging tool.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
	public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) { super(tier, properties); }
}
