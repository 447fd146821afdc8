// Stand-in for the game's door and trapdoor material set.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String f_271253_, boolean f_271479_) {
	public static final BlockSetType f_271132_ = new BlockSetType("iron", false);
	public static final BlockSetType f_271198_ = new BlockSetType("oak", true);
}
