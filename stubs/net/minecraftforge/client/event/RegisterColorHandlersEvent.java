// Stand-in for the loader's mod-bus colour handler registration events.
package net.minecraftforge.client.event;

import net.minecraft.client.color.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public abstract class RegisterColorHandlersEvent extends Event {
	public static class Item extends RegisterColorHandlersEvent {
		private final ItemColors itemColors;

		public Item(ItemColors itemColors) { this.itemColors = itemColors; }

		public void register(ItemColor color, ItemLike... items) { itemColors.m_92689_(color, items); }
	}
}
