// Stand-in for the command library's list of suggestions.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.*;

public record Suggestions(List<Suggestion> getList) {

}
