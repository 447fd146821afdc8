// Stand-in for the serialization library's codec: encodes a value to a format and decodes it back.
package com.mojang.serialization;

import com.mojang.datafixers.util.*;
import java.util.function.*;

public interface Codec<A> {
	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);
	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops, ops.empty()); }

	/** A codec of one value, made from a writer and a reader; the rest of the input is handed back empty. */
	private static <A> Codec<A> simple(Writer<A> writer, Reader<A> reader) {
		return new Codec<>() {
			@Override public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return DataResult.success(writer.write(ops, input)); }
			@Override public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return reader.read(ops, input).map(a -> Pair.of(a, ops.empty())); }
		};
	}

	interface Writer<A> { <T> T write(DynamicOps<T> ops, A value); }
	interface Reader<A> { <T> DataResult<A> read(DynamicOps<T> ops, T input); }

	Codec<Integer> INT = numeric(Number::intValue);

	private static <N extends Number> Codec<N> numeric(Function<Number, N> convert) {
		return simple(new Writer<>() {
			public <T> T write(DynamicOps<T> ops, N v) { return ops.createNumeric(v); }
		}, new Reader<>() {
			public <T> DataResult<N> read(DynamicOps<T> ops, T in) { return ops.getNumberValue(in).map(convert); }
		});
	}
}
