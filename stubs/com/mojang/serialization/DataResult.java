// Stand-in for the serialization library's result: a value, or an error message.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public final class DataResult<R> {
	private final R value;
	private final String error;

	private DataResult(R value, String error) {
		this.value = value;
		this.error = error;
	}

	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	/**
	 * Runs the supplier now; the library's DataResult defers it until its message is needed.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }

	public Optional<R> result() { return error == null ? Optional.of(value) : Optional.empty(); }

	public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return error == null ? success(function.apply(value)) : new DataResult<>(null, error);
	}

	@Override public String toString() { return error == null ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + error + "']"; }
}
