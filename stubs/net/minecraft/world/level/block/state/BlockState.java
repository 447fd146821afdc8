// Stand-in for the game's block state: a block with a value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() { return block; }
	public boolean m_60713_(Block other) { return block == other; }
	public boolean m_155947_() { return block instanceof EntityBlock; }
	public boolean m_204336_(TagKey<Block> tag) { return BuiltInRegistries.f_256975_.isIn(tag, block); }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	public boolean m_247087_() { return block.properties().replaceable; }
	public boolean m_60815_() { return block.properties().canOcclude; }
	/** Whether the face is solid: here, any block with collision is a full cube. */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return block.properties().hasCollision; }
	public FluidState m_60819_() { return block.m_5888_(this); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		// Any value is accepted and a new state is always built, while the game's throws for a
		// value the property doesn't allow and returns shared, cached states.
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, copy);
	}

	/** The state with each property the tag names set to the value written under its name, as a block item's BlockStateTag holds them. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public BlockState withValues(CompoundTag tag) {
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		for (Property property : values.keySet()) for (Object value : property.m_6908_()) if (property.m_6940_((Comparable) value).equals(tag.m_128461_(property.m_61708_()))) copy.put(property, (Comparable) value);
		return new BlockState(block, copy);
	}

	/**
	 * States are equal here by block and values, while the game's states are single shared
	 * instances compared by identity.
	 */
	@Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
	@Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
	@Override public String toString() {
		StringBuilder sb = new StringBuilder(block.toString());
		if (!values.isEmpty()) {
			sb.append('[');
			values.forEach((p, v) -> sb.append(p.m_61708_()).append('=').append(v).append(','));
			sb.setCharAt(sb.length() - 1, ']');
		}
		return sb.toString();
	}
}
