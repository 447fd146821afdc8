// Stand-in for the loader's event letting mods add items to a creative tab as it is built.
package net.minecraftforge.event;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final CreativeModeTab tab;
	private final CreativeModeTab.Output output;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output) {
		this.tab = tab;
		this.output = output;
	}

	public CreativeModeTab getTab() { return tab; }
	@Override public void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility) { output.m_246267_(stack, visibility); }
}
