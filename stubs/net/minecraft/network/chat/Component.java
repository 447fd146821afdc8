// Stand-in for the game's chat component; a translatable one shows its key, as the game does with no language entry.
package net.minecraft.network.chat;

import com.mojang.brigadier.*;

public interface Component extends Message {
	@Override String getString();
	MutableComponent m_6881_();
	MutableComponent m_6879_();

	static MutableComponent m_237115_(String key) { return new MutableComponent(key, true, new Object[0]); }
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, true, args); }
	static MutableComponent m_237113_(String text) { return new MutableComponent(text, false, new Object[0]); }
	static MutableComponent m_237119_() { return m_237113_(""); }
}
