// Stand-in for the serialization library's JSON operations.
package com.mojang.serialization;

import com.google.gson.*;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	protected JsonOps() {}

	@Override public JsonElement empty() { return JsonNull.INSTANCE; }
	@Override public JsonElement createNumeric(Number value) { return new JsonPrimitive(value); }

	@Override public DataResult<Number> getNumberValue(JsonElement input) {
		// Booleans fail here; library JsonOps reads them as 1 or 0.
		return input instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
	}
}
