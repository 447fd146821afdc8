// Stand-in for the serialization library's operations on one data format (JSON, NBT ...).
package com.mojang.serialization;

public interface DynamicOps<T> {
	T empty();
	T createNumeric(Number value);
	T createString(String value);
	T createBoolean(boolean value);

	DataResult<Number> getNumberValue(T input);
	DataResult<String> getStringValue(T input);
	DataResult<Boolean> getBooleanValue(T input);
}
