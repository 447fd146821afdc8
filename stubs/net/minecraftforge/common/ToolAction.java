// Stand-in for the loader's tool action: a named thing a tool can do.
package net.minecraftforge.common;

import java.util.*;
import java.util.concurrent.*;

public final class ToolAction {
	private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();
	private final String name;

	private ToolAction(String name) { this.name = name; }

	public static ToolAction get(String name) { return ACTIONS.computeIfAbsent(name, ToolAction::new); }
	@Override public String toString() { return "ToolAction[" + name + "]"; }
}
