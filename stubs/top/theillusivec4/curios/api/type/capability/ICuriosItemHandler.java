// Stand-in for the accessory slot mod's per-entity slots capability.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import top.theillusivec4.curios.api.type.inventory.*;

public interface ICuriosItemHandler {
	Map<String, ICurioStacksHandler> getCurios();
}
