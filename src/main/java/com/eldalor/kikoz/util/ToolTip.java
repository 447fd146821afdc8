/*
 * Plain item that appends one grey line from the key "eldalor.crafting.desc" to its client hover
 * text and gives every stack a fixed burn time.
 */
package com.eldalor.kikoz.util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ToolTip extends Item {

	public ToolTip(Item.Properties properties) {
		super(properties);
	}
	
	
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		// The grey line goes after any entries already in the list.
		list.add(getDisplayName().m_130940_(ChatFormatting.GRAY));
	 }
	@OnlyIn(Dist.CLIENT)
	public MutableComponent getDisplayName() {
		return Component.m_237115_("eldalor.crafting.desc");

	}
	@Override
	public int getBurnTime(final ItemStack stack, @Nullable final RecipeType<?> recipeType) {
	    // The same 120 is returned for every stack and recipe type, null included.
	    return 120;
	}

}
