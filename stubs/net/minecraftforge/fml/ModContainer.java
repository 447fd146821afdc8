// Stand-in for the loader's container of a loaded mod.
package net.minecraftforge.fml;

import net.minecraftforge.forgespi.language.*;

public class ModContainer {
	private final String modId;

	public ModContainer(String modId) { this.modId = modId; }

	/** The console has no mod metadata files, so the display name is the mod id. */
	public IModInfo getModInfo() {
		return new IModInfo() {
			@Override public String getDisplayName() { return modId; }
		};
	}
}
