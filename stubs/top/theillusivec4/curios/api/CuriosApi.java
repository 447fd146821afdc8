// Stand-in for the accessory slot mod's entry point.
package top.theillusivec4.curios.api;

import java.util.*;
import top.theillusivec4.curios.api.type.util.*;

public final class CuriosApi {
	private static final ICuriosHelper HELPER = item -> Set.of();

	private CuriosApi() {}

	public static ICuriosHelper getCuriosHelper() { return HELPER; }
}
