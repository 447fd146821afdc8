// Stand-in for the command library's context: the source, the input and the parsed arguments by name.
package com.mojang.brigadier.context;

import com.mojang.brigadier.*;
import java.util.*;

public class CommandContext<S> {
	private final S source;
	private final Map<String, ParsedArgument<S, ?>> arguments;
	private final Command<S> command;

	public CommandContext(S source, String input, Map<String, ParsedArgument<S, ?>> arguments, Command<S> command) {
		this.source = source;
		this.arguments = arguments;
		this.command = command;
	}

	public S getSource() { return source; }
	public Command<S> getCommand() { return command; }

	public <V> V getArgument(String name, Class<V> clazz) {
		ParsedArgument<S, ?> argument = arguments.get(name);
		if (argument == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Object result = argument.getResult();
		// Any non-null result passes for a primitive class, unlike Brigadier, which checks the
		// primitive's wrapper type here.
		if (!clazz.isInstance(result) && !(clazz.isPrimitive() && result != null)) {
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + result.getClass().getSimpleName() + ", not " + clazz);
		}
		@SuppressWarnings("unchecked") V value = (V) result;
		return value;
	}
}
