// Stand-in for the game's armour item: a material and the slot it is worn in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

/**
 * Holds only material and type; the game's armour also carries defence attributes.
 */
public class ArmorItem extends Item implements Equipable {
	protected final ArmorItem.Type type;
	protected final ArmorMaterial material;

	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
	}

	public ArmorMaterial m_40401_() { return material; }
	@Override public EquipmentSlot m_40402_() { return type.m_266308_(); }
	@Override public int m_6473_() { return material.m_6646_(); }

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) { this.slot = slot; }

		public EquipmentSlot m_266308_() { return slot; }
	}
}
