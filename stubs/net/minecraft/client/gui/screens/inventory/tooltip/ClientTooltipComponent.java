// Stand-in for the game's drawn tooltip part, made from an item's tooltip data by the registered factories.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.inventory.tooltip.*;
import net.minecraftforge.client.gui.*;
import org.joml.*;

public interface ClientTooltipComponent {
	static ClientTooltipComponent m_169948_(TooltipComponent data) {
		ClientTooltipComponent component = ClientTooltipComponentManager.createClientTooltipComponent(data);
		if (component == null) throw new IllegalArgumentException("Unknown TooltipComponent");
		return component;
	}

	int m_142103_();
	int m_142069_(Font font);
	default void m_142440_(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource bufferSource) {}
	default void m_183452_(Font font, int x, int y, GuiGraphics guiGraphics) {}
}
