// Stand-in for the command library's context builder, filled while a line is parsed.
package com.mojang.brigadier.context;

import com.mojang.brigadier.*;
import java.util.*;

public class CommandContextBuilder<S> {
	private final S source;
	private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
	private Command<S> command;

	public CommandContextBuilder(S source) { this.source = source; }

	public S getSource() { return source; }

	public CommandContextBuilder<S> withArgument(String name, ParsedArgument<S, ?> argument) { arguments.put(name, argument); return this; }
	public CommandContextBuilder<S> withCommand(Command<S> command) { this.command = command; return this; }

	public CommandContextBuilder<S> copy() {
		CommandContextBuilder<S> copy = new CommandContextBuilder<>(source);
		copy.arguments.putAll(arguments);
		copy.command = command;
		return copy;
	}

	public CommandContext<S> build(String input) { return new CommandContext<>(source, input, Map.copyOf(arguments), command); }
}
