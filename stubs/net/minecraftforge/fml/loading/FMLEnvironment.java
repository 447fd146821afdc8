// Stand-in for the loader's environment: the console runs as a client with its own server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public class FMLEnvironment {
	public static final Dist dist = Dist.CLIENT;
}
