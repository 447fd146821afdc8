// Stand-in for the command library's parsed argument: where it was read and its value.
package com.mojang.brigadier.context;

public record ParsedArgument<S, T>(int start, int end, T getResult) {}
