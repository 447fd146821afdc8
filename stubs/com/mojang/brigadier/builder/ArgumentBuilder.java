// Stand-in for the command library's node builder: children, command and requirement.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.*;
import java.util.function.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	protected final RootCommandNode<S> arguments = new RootCommandNode<>();
	protected Command<S> command;
	protected Predicate<S> requirement = s -> true;

	protected abstract T getThis();
	public abstract CommandNode<S> build();

	/**
	 * Brigadier throws here when the node redirects; this stub has no redirects.
	 */
	public T then(ArgumentBuilder<S, ?> argument) { arguments.addChild(argument.build()); return getThis(); }
	public T executes(Command<S> command) { this.command = command; return getThis(); }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }

	protected <N extends CommandNode<S>> N withChildren(N node) {
		arguments.getChildren().forEach(node::addChild);
		return node;
	}
}
