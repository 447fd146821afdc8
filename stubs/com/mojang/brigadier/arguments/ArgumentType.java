// Stand-in for the command library's argument type: parses its value from the reader.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;
}
