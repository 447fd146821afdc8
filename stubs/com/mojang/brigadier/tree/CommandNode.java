// Stand-in for the command library's tree node: children by name, a command, a requirement on the source.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import java.util.*;
import java.util.function.*;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();
	public Command<S> getCommand() { return command; }
	public boolean canUse(S source) { return requirement.test(source); }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }

	/** Adds a child; a child of the same name gives the existing one its command and children. */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
		} else {
			if (node.command != null) existing.command = node.command;
			node.getChildren().forEach(existing::addChild);
		}
	}

	/** The children worth trying at the reader's position: a literal named by the next word, else the arguments. */
	public Collection<CommandNode<S>> getRelevantNodes(StringReader reader) {
		String word = reader.getRemaining().split(" ", 2)[0];
		CommandNode<S> literal = children.get(word);
		if (literal instanceof LiteralCommandNode<S>) return List.of(literal);
		List<CommandNode<S>> arguments = new ArrayList<>();
		for (CommandNode<S> child : children.values()) if (child instanceof ArgumentCommandNode<S, ?>) arguments.add(child);
		return arguments;
	}
}
