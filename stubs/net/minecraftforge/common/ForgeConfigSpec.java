// Stand-in for the loader's config specification: values with defaults and ranges, read with get(); no file is read.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

    /** Every value by its dotted path, in definition order. */
    public Map<String, ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private String comment = "";

        public Builder comment(String... lines) { comment = String.join("\n", lines); return this; }
        public Builder translation(String key) { return this; }
        public Builder worldRestart() { return this; }
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { return pop(1); }
        public Builder pop(int count) {
            for (int i = 0; i < count; i++) path.remove(path.size() - 1);
            return this;
        }

        private <V, C extends ConfigValue<V>> C add(String name, C value) {
            value.path = String.join(".", path) + (path.isEmpty() ? "" : ".") + name;
            value.comment = comment;
            comment = "";
            values.put(value.path, value);
            return value;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) { return add(name, new ConfigValue<>(defaultValue, v -> v != null)); }
        public BooleanValue define(String name, boolean defaultValue) { return add(name, new BooleanValue(defaultValue)); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(name, new IntValue(defaultValue, min, max)); }
        public LongValue defineInRange(String name, long defaultValue, long min, long max) { return add(name, new LongValue(defaultValue, min, max)); }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(name, new DoubleValue(defaultValue, min, max)); }
        public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E defaultValue) { return add(name, new EnumValue<>(defaultValue)); }
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
            return add(name, new ConfigValue<>(defaultValue, v -> v != null && v.stream().allMatch(validator)));
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(new LinkedHashMap<>(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private final Predicate<T> validator;
        private T value;
        String path = "";
        String comment = "";

        ConfigValue(T defaultValue, Predicate<T> validator) {
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.value = defaultValue;
        }

        @Override public T get() { return value; }
        public T getDefault() { return defaultValue; }
        public String getPath() { return path; }
        public String getComment() { return comment; }

        /** Sets the value; one out of range or invalid gives the default back, as a corrected config file would. */
        public void set(T newValue) { value = validator.test(newValue) ? newValue : defaultValue; }
        @Override public String toString() { return path + "=" + value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) { super(defaultValue, v -> v != null); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue, int min, int max) { super(defaultValue, v -> v != null && v >= min && v <= max); }
    }

    public static class LongValue extends ConfigValue<Long> {
        LongValue(long defaultValue, long min, long max) { super(defaultValue, v -> v != null && v >= min && v <= max); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue, double min, double max) { super(defaultValue, v -> v != null && v >= min && v <= max); }
    }

    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {
        EnumValue(E defaultValue) { super(defaultValue, v -> v != null); }
    }
}
