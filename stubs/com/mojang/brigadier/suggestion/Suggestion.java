// Stand-in for the command library's suggestion: a text to put at a position, with an optional tooltip.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.*;

public record Suggestion(int start, String getText, Message getTooltip) {}
