/*
 * Holds one on/off flag for a familiar and, on request, puts three fixed attribute modifiers on a
 * living entity. applyAttributes looks up three attribute instances on the entity, skips any the
 * entity lacks, and passes a newly built modifier to replace for each one it finds. Only the flag
 * is written to NBT and read back; the modifiers are not part of the saved tag.
 */
package ovh.corail.tombstone.capability;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EnhancedFamiliarImpl implements IEnhancedFamiliar {
	/**
	 * Each string is used as both the modifier's UUID text and its name, so a given modifier
	 * always has the same id.
	 */
	private final String ARMOR_TOUGHNESS = "bc177585-3940-4c62-95e8-c9ac5eb8f0e1";
	private final String ARMOR = "4e1d6dd1-29ae-4245-8e1a-f4d3e4c98364";
	private final String ATTACK_DAMAGE = "72144fd3-6677-4701-99a7-4c3f36b6dd25";
	private boolean active = false;

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	public void applyAttributes(LivingEntity familiar) {
		// The first modifier adds a flat 1. The other two use MULTIPLY_BASE with amount 1, which
		// adds the base value once more, so a base of 4 gains 4.
		Optional.ofNullable(familiar.m_21051_(Attributes.f_22285_))
				.ifPresent(attributeInstance -> replace(attributeInstance, new AttributeModifier(UUID.fromString(ARMOR_TOUGHNESS), ARMOR_TOUGHNESS, 1D, AttributeModifier.Operation.ADDITION)));
		Optional.ofNullable(familiar.m_21051_(Attributes.f_22284_))
				.ifPresent(attributeInstance -> replace(attributeInstance, new AttributeModifier(UUID.fromString(ARMOR), ARMOR, 1D, AttributeModifier.Operation.MULTIPLY_BASE)));
		Optional.ofNullable(familiar.m_21051_(Attributes.f_22281_))
				.ifPresent(attributeInstance -> replace(attributeInstance, new AttributeModifier(UUID.fromString(ATTACK_DAMAGE), ATTACK_DAMAGE, 1D, AttributeModifier.Operation.MULTIPLY_BASE)));
	}

	// a fixed id: a new prayer replaces the modifier instead of adding one more
	private static void replace(AttributeInstance attributeInstance, AttributeModifier modifier) {
		attributeInstance.m_22130_(modifier);
		attributeInstance.m_22118_(modifier);
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		nbt.m_128379_(FAMILIAR_ACTIVE, active);
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		active = nbt.m_128471_(FAMILIAR_ACTIVE);
	}

	private static final String FAMILIAR_ACTIVE = "familiar_active";
}
