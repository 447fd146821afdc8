// Stand-in for the loader's helper interface for recipe conditions; nothing of it is called.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
