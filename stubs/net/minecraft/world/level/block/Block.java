// Stand-in for the game's block: state definition, default state, names from its registry id.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class Block extends BlockBehaviour implements ItemLike {
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		m_7926_(builder);
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : builder.properties) values.put(p, p.first());
		defaultBlockState = new BlockState(this, values);
	}

	/** A number for the state, as the game's state id; used only for world events. */
	public static int m_49956_(BlockState state) { return state == null ? 0 : state.hashCode(); }

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	/** An entity walks on the block. */
	public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {}
	/** The client shows the block's ambient effects. */
	public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}
	protected final void m_49959_(BlockState state) { defaultBlockState = state; }
	public final BlockState m_49966_() { return defaultBlockState; }

	@Override public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }

	public String m_7705_() {
		return Util.m_137492_("block", BuiltInRegistries.f_256975_.m_7981_(this));
	}

	@Override public String toString() {
		ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this);
		return "Block{" + (id == null ? "unregistered" : id) + "}";
	}
}
