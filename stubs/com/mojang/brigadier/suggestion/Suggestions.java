// Stand-in for the command library's list of suggestions.
package com.mojang.brigadier.suggestion;

import java.util.*;

public record Suggestions(List<Suggestion> getList) {}
