// Stand-in for the loader's own attributes.
package net.minecraftforge.common;

import java.util.function.*;
import net.minecraft.world.entity.ai.attributes.*;

public class ForgeMod {
	private static final Attribute SWIM_SPEED_ATTRIBUTE = new RangedAttribute("forge.swim_speed", 1.0D, 0.0D, 1024.0D);
	/**
	 * This attribute is never registered in this stub.
	 */
	public static final Supplier<Attribute> SWIM_SPEED = () -> SWIM_SPEED_ATTRIBUTE;
}
