// Stand-in for the loader's capability provider that saves to a tag.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.*;
import net.minecraftforge.common.util.*;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider, INBTSerializable<T> {}
