// Stand-in for the command library's root node.
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() { super(null, s -> true); }

	@Override public String getName() { return ""; }
}
