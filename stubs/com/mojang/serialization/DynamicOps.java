// Stand-in for the serialization library's operations on one data format (JSON, NBT ...).
package com.mojang.serialization;

public interface DynamicOps<T> {
	T empty();
	T createNumeric(Number value);

	DataResult<Number> getNumberValue(T input);
}
