// Stand-in for the game's registry context given to commands while they are built.
package net.minecraft.commands;

public interface CommandBuildContext {
	CommandBuildContext EMPTY = new CommandBuildContext() {};
}
