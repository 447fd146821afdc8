// Stand-in for the command library's suggestion collector for the text after a start position.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.*;
import java.util.*;
import java.util.concurrent.*;

public class SuggestionsBuilder {
	private final String input;
	private final int start;
	private final List<Suggestion> result = new ArrayList<>();

	public SuggestionsBuilder(String input, int start) {
		this.input = input;
		this.start = start;
	}

	public String getRemaining() { return input.substring(start); }
	public String getRemainingLowerCase() { return getRemaining().toLowerCase(Locale.ROOT); }

	public SuggestionsBuilder suggest(String text) { return suggest(text, null); }
	public SuggestionsBuilder suggest(String text, Message tooltip) {
		if (!text.equals(getRemaining())) result.add(new Suggestion(start, text, tooltip));
		return this;
	}
	public SuggestionsBuilder suggest(int value, Message tooltip) {
		result.add(new Suggestion(start, Integer.toString(value), tooltip));
		return this;
	}

	/**
	 * Suggestions stay in the order given, duplicates included; Brigadier's build removes
	 * duplicates and sorts them ignoring case.
	 */
	public Suggestions build() { return new Suggestions(List.copyOf(result)); }
	public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(build()); }
}
