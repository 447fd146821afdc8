package com.eldalor.kikoz.util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeItem;

/**
 * Block item whose text always comes from the key "eldalor.metaldoor.desc"; both the list entry
 * and m_41466_ go through getDescription.
 * Every block wrapped by this item shows the same description key, whatever the block.
 */
public class MetalToolTip extends BlockItem implements IForgeItem {
	public MetalToolTip(Block block, Item.Properties prop ) {
		super(block, prop);
	
	}
	// Adds the grey description line to the item's hover text
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		// Adds one gray line per call; stack, level and flag are ignored, so every stack shows the
		// same text.
		list.add(this.getDescription().m_130940_(ChatFormatting.GRAY));
	 }
	/**
	 * Client-only: server-side code must not call getDescription.
	 */
	@OnlyIn(Dist.CLIENT)
	public MutableComponent getDescription() {
		 return Component.m_237115_("eldalor.metaldoor.desc");

	}
	@OnlyIn(Dist.CLIENT)
	public Component m_41466_() {
		// Returns the description without the grey colour the hover text adds.
		 return getDescription();
	}

}
