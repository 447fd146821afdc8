// Stand-in for the game's enum block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;
import net.minecraft.util.*;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	private final List<T> values;

	/**
	 * Value names are not checked here; the game's constructor throws on a duplicate name.
	 */
	protected EnumProperty(String name, Class<T> type, Collection<T> values) {
		super(name, type);
		this.values = List.copyOf(values);
	}

	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String name, Class<T> type) {
		return new EnumProperty<>(name, type, Arrays.asList(type.getEnumConstants()));
	}

	@Override public Collection<T> m_6908_() { return values; }
	@Override public String m_6940_(T value) { return value.m_7912_(); }
}
