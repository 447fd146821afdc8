// Stand-in for the accessory slot mod's slot type registration message.
package top.theillusivec4.curios.api;

import javax.annotation.*;
import net.minecraft.resources.*;

public record SlotTypeMessage(String identifier, @Nullable ResourceLocation icon, int size) {
	public static class Builder {
		private final String identifier;
		@Nullable private ResourceLocation icon;
		private int size = 1;

		public Builder(String identifier) { this.identifier = identifier; }

		public Builder icon(ResourceLocation icon) { this.icon = icon; return this; }
		public Builder size(int size) { this.size = size; return this; }
		/**
		 * Carries only identifier, icon and size; Curios's message also holds priority and
		 * visibility flags.
		 */
		public SlotTypeMessage build() { return new SlotTypeMessage(identifier, icon, size); }
	}
}
