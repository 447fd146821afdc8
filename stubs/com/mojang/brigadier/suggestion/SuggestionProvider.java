// Stand-in for the command library's suggestion provider of an argument.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.concurrent.*;

@FunctionalInterface
public interface SuggestionProvider<S> {
	CompletableFuture<Suggestions> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;
}
