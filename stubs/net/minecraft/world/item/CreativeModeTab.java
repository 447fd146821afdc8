// Stand-in for the game's creative tab: title, icon, ordering and a display generator filling an output.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.level.*;

/**
 * Builds a tab's entries into one list, with no separate search-tab list, after the given hook
 * adds the loader's entries.
 */
public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	public final List<ResourceLocation> tabsBefore;
	private ItemStack iconItemStack;

	protected CreativeModeTab(Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
		this.tabsBefore = builder.tabsBefore;
	}

	public static Builder builder() { return new Builder(); }

	public Component m_40786_() { return displayName; }

	public ItemStack m_40787_() {
		if (iconItemStack == null) iconItemStack = iconGenerator.get();
		return iconItemStack;
	}

	/** Runs the display generator; the loader's hook then lets mods add to the output (see host.Host). */
	public List<ItemStack> buildContents(ItemDisplayParameters parameters, java.util.function.Consumer<Output> loaderHook) {
		ItemDisplayBuilder output = new ItemDisplayBuilder();
		displayItemsGenerator.m_257865_(parameters, output);
		loaderHook.accept(output);
		return List.copyOf(output.items);
	}

	public static class Builder {
		private Component displayName = Component.m_237119_();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator displayItemsGenerator = (p, o) -> {};
		private final List<ResourceLocation> tabsBefore = new ArrayList<>();

		public Builder m_257941_(Component title) { displayName = title; return this; }
		public Builder m_257737_(Supplier<ItemStack> icon) { iconGenerator = icon; return this; }
		public Builder m_257501_(DisplayItemsGenerator generator) { displayItemsGenerator = generator; return this; }
		@SafeVarargs
		public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
			for (ResourceKey<CreativeModeTab> t : tabs) tabsBefore.add(t.m_135782_());
			return this;
		}
		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}

	public record ItemDisplayParameters(FeatureFlagSet f_268709_, boolean f_268429_) {}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	public enum TabVisibility { PARENT_AND_SEARCH_TABS }

	public interface Output {
		void m_246267_(ItemStack stack, TabVisibility visibility);

		default void m_246342_(ItemStack stack) { m_246267_(stack, TabVisibility.PARENT_AND_SEARCH_TABS); }
		default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
	}

	/** Collects a tab's entries. */
	static class ItemDisplayBuilder implements Output {
		final List<ItemStack> items = new ArrayList<>();

		/**
		 * Ignores the visibility and keeps every stack; the game's builder refuses duplicates and
		 * stack sizes other than one.
		 */
		@Override public void m_246267_(ItemStack stack, TabVisibility visibility) { items.add(stack); }
	}
}
