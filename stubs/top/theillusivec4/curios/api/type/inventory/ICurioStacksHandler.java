// Stand-in for the accessory slot mod's slots of one type.
package top.theillusivec4.curios.api.type.inventory;

public interface ICurioStacksHandler {
	IDynamicStackHandler getStacks();
	int getSlots();
}
