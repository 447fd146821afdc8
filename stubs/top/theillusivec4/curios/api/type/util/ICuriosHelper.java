// Stand-in for the accessory slot mod's helper: the slot types an item fits.
package top.theillusivec4.curios.api.type.util;

import java.util.*;
import net.minecraft.world.item.*;

public interface ICuriosHelper {
	Set<String> getCurioTags(Item item);
}
