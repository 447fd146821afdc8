// Stand-in for the accessory slot mod's entry point.
package top.theillusivec4.curios.api;

import java.util.stream.*;
import net.minecraft.core.registries.*;
import top.theillusivec4.curios.api.type.util.*;

public final class CuriosApi {
	private static final ICuriosHelper HELPER = item -> BuiltInRegistries.f_257033_.tags.entrySet().stream()
			.filter(e -> e.getKey().location().m_135827_().equals("curios") && e.getValue().contains(item)).map(e -> e.getKey().location().m_135815_()).collect(Collectors.toSet());

	public static ICuriosHelper getCuriosHelper() { return HELPER; }
}
