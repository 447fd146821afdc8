// Stand-in for the loader's common tool actions.
package net.minecraftforge.common;

/**
 * Only five of the loader's tool actions exist in this stub.
 */
public class ToolActions {
	public static final ToolAction AXE_DIG = ToolAction.get("axe_dig");
	public static final ToolAction PICKAXE_DIG = ToolAction.get("pickaxe_dig");
	public static final ToolAction SHOVEL_DIG = ToolAction.get("shovel_dig");
	public static final ToolAction SWORD_SWEEP = ToolAction.get("sword_sweep");
	public static final ToolAction SHIELD_BLOCK = ToolAction.get("shield_block");
}
