// Stand-in for the loader's mod metadata.
package net.minecraftforge.forgespi.language;

public interface IModInfo {
	String getDisplayName();
}
