// Stand-in for the command library's syntax exception: a message, and where in the input it happened when known.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class CommandSyntaxException extends Exception {
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) { this(type, message, null, -1); }

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		super(message.getString(), null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	/** A plain error at the reader's position, for the library's own parse failures. */
	public static CommandSyntaxException error(String text, ImmutableStringReader reader) {
		return new SimpleCommandExceptionType(() -> text).createWithContext(reader);
	}

	@Override
	public String getMessage() {
		String text = message.getString();
		if (input == null || cursor < 0) return text;
		int at = Math.min(input.length(), cursor);
		return text + " at position " + at + ": " + (at > 10 ? "..." : "") + input.substring(Math.max(0, at - 10), at) + "<--[HERE]";
	}

	public Message getRawMessage() { return message; }
	public int getCursor() { return cursor; }
}
