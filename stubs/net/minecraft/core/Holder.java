// Stand-in for the game's registry holder: a value with its optional key.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public interface Holder<T> {
	T m_203334_();
	Optional<ResourceKey<T>> m_203543_();

	static <T> Holder<T> m_205709_(T value) { return new Direct<>(value, null); }

	record Direct<T>(T value, ResourceKey<T> key) implements Holder<T> {
		@Override public T m_203334_() { return value; }
		@Override public Optional<ResourceKey<T>> m_203543_() { return Optional.ofNullable(key); }
	}
}
