// Stand-in for the shader mod's main class: the active shader pack's name, "(off)" while none is.
package net.irisshaders.iris;

public class Iris {
	public static String currentPackName = "(off)";

	public static String getCurrentPackName() { return currentPackName; }
}
