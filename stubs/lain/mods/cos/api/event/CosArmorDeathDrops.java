// Stand-in for the cosmetic armour mod's event fired before its slots drop on death.
package lain.mods.cos.api.event;

import net.minecraftforge.eventbus.api.*;

@Cancelable
public class CosArmorDeathDrops extends Event {
}
