// Stand-in for the game's tooltip image data, the marker an item returns for its tooltip picture.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
