// Stand-in for the command library's dispatcher: a tree of literal and argument nodes that parses and runs command lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		// Rethrows the one kept error; Brigadier instead throws the single recorded error, or an
		// unknown-command or incorrect-argument error, and follows redirects and forks, which are
		// absent here.
		if (parse.getError() != null) throw parse.getError();
		CommandContext<S> context = parse.getContext().build(parse.getReader().getString());
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(String command, S source) {
		StringReader reader = new StringReader(command);
		CommandSyntaxException[] error = {null};
		int[] furthest = {0};
		CommandContextBuilder<S> found = parseNodes(root, reader, new CommandContextBuilder<>(source), error, furthest);
		if (found != null) return new ParseResults<>(found, reader, null);
		if (error[0] == null) {
			reader.setCursor(furthest[0]);
			error[0] = CommandSyntaxException.error("Unknown or incomplete command", reader);
		}
		return new ParseResults<>(new CommandContextBuilder<>(source), reader, error[0]);
	}

	/** Depth first, literals before arguments; returns a context that reaches the end of the input on a node with a command. */
	private CommandContextBuilder<S> parseNodes(CommandNode<S> node, StringReader reader, CommandContextBuilder<S> context, CommandSyntaxException[] error, int[] furthest) {
		int start = reader.getCursor();
		for (CommandNode<S> child : node.getRelevantNodes(reader)) {
			if (!child.canUse(context.getSource())) continue;
			reader.setCursor(start);
			CommandContextBuilder<S> next = context.copy();
			try {
				if (child instanceof ArgumentCommandNode<S, ?> argument) {
					Object value = argument.getType().parse(reader);
					next.withArgument(child.getName(), new ParsedArgument<>(start, reader.getCursor(), value));
				} else if (!((LiteralCommandNode<S>) child).matches(reader)) {
					continue;
				}
				if (reader.canRead() && reader.peek() != ' ') {
					throw CommandSyntaxException.error("Expected whitespace to end one argument, but found trailing data", reader);
				}
			} catch (CommandSyntaxException e) {
				if (error[0] == null || e.getCursor() > error[0].getCursor()) error[0] = e;
				continue;
			}
			next.withCommand(child.getCommand());
			furthest[0] = Math.max(furthest[0], reader.getCursor());
			if (!reader.canRead()) {
				if (child.getCommand() != null) return next;
				continue;
			}
			reader.skip();
			CommandContextBuilder<S> found = parseNodes(child, reader, next, error, furthest);
			// Returns the first full match found depth first, whereas Brigadier parses every
			// relevant child and keeps the best result.
			if (found != null) return found;
		}
		reader.setCursor(start);
		return null;
	}
}
