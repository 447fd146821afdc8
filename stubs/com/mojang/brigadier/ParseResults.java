// Stand-in for the command library's parse result: the context built so far, the reader, the errors met.
package com.mojang.brigadier;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public record ParseResults<S>(CommandContextBuilder<S> getContext, StringReader getReader, CommandSyntaxException getError) {}
