// Stand-in for the loader's config specification: values with defaults, read with get(); no file is read.
package net.minecraftforge.common;

import java.util.function.*;
import net.minecraftforge.fml.config.*;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	public static class Builder {
		public Builder comment(String... lines) { return this; }
		public Builder push(String name) { return this; }
		public Builder pop() { return this; }

		public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue(defaultValue); }
		/**
		 * The min and max are ignored here, while the loader keeps loaded values within that
		 * range.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return new IntValue(defaultValue); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private T value;

		ConfigValue(T defaultValue) { this.value = defaultValue; }

		/**
		 * This stub gives the default or the last set value at once, while the loader throws if
		 * read before its config is loaded.
		 */
		@Override public T get() { return value; }
		public void set(T newValue) { value = newValue; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean defaultValue) { super(defaultValue); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int defaultValue) { super(defaultValue); }
	}
}
