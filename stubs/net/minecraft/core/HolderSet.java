// Stand-in for the game's set of holders: a tag's contents in order.
package net.minecraft.core;

import java.util.*;
import net.minecraft.tags.*;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	int m_203632_();
	Holder<T> m_203662_(int index);

	final class Named<T> implements HolderSet<T> {
		/**
		 * Stored with no getter, unlike the game's Named, which exposes it.
		 */
		private final TagKey<T> key;
		private final List<Holder<T>> contents;

		public Named(TagKey<T> key, List<Holder<T>> contents) {
			this.key = key;
			this.contents = contents;
		}

		@Override public int m_203632_() { return contents.size(); }
		@Override public Holder<T> m_203662_(int index) { return contents.get(index); }
		@Override public Iterator<Holder<T>> iterator() { return contents.iterator(); }
	}
}
