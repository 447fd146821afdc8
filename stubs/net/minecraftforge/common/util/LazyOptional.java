// Stand-in for the loader's lazy optional: a value made on first use, which can be invalidated.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

/**
 * This stub has no invalidation or listeners, so a filled holder stays present.
 */
public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T value;

	private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	private T getValue() {
		if (supplier == null) return null;
		// A null from the supplier leaves the value absent here, and the supplier is asked again
		// later, while the loader throws.
		if (value == null) value = supplier.get();
		return value;
	}

	public boolean isPresent() { return getValue() != null; }
	public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }
	public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
		T v = getValue();
		if (v == null) return empty();
		U mapped = mapper.apply(v);
		return mapped == null ? empty() : LazyOptional.of(() -> mapped);
	}
	public Optional<T> filter(Predicate<? super T> predicate) { return resolve().filter(predicate); }
	public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
	public T orElse(T other) { return resolve().orElse(other); }
	public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X { return resolve().orElseThrow(exception); }
	public T orElseThrow() { return resolve().orElseThrow(); }
}
