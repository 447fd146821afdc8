// Stand-in for the loader's config specification: values with defaults and ranges, read with get(); no file is read.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.fml.config.*;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
	private final Map<String, ConfigValue<?>> values;

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

	/** Every value by its dotted path, in definition order. */
	public Map<String, ConfigValue<?>> getValues() { return values; }

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

		public Builder comment(String... lines) { return this; }
		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }

		private <C extends ConfigValue<?>> C add(String name, C value) {
			value.path = String.join(".", path) + (path.isEmpty() ? "" : ".") + name;
			values.put(value.path, value);
			return value;
		}

		public BooleanValue define(String name, boolean defaultValue) { return add(name, new BooleanValue(defaultValue)); }
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(name, new IntValue(defaultValue, min, max)); }

		public ForgeConfigSpec build() { return new ForgeConfigSpec(new LinkedHashMap<>(values)); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final T defaultValue;
		private final Predicate<T> validator;
		private T value;
		String path = "";

		ConfigValue(T defaultValue, Predicate<T> validator) {
			this.defaultValue = defaultValue;
			this.validator = validator;
			this.value = defaultValue;
		}

		@Override public T get() { return value; }
		public String getPath() { return path; }

		/** Sets the value; one out of range gives the default back, as a corrected config file would. */
		public void set(T newValue) { value = validator.test(newValue) ? newValue : defaultValue; }
		@Override public String toString() { return path + "=" + value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean defaultValue) { super(defaultValue, v -> v != null); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(int defaultValue, int min, int max) { super(defaultValue, v -> v != null && v >= min && v <= max); }
	}
}
