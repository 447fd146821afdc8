// Stand-in for the command library's command: run on a parsed context, returns a result count.
package com.mojang.brigadier;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

@FunctionalInterface
public interface Command<S> {

	int run(CommandContext<S> context) throws CommandSyntaxException;
}
