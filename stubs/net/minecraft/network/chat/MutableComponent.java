// Stand-in for the game's mutable component: a literal text or a translation key with arguments, a style and siblings.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.*;
import net.minecraft.*;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(String text, boolean translatable, Object[] args) {
		this.text = text;
		this.translatable = translatable;
		this.args = args;
	}

	@Override public String getString() {
		StringBuilder sb = new StringBuilder(text);
		if (translatable && args.length > 0) {
			sb.append(Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a))
					.collect(Collectors.joining(", ", "[", "]")));
		}
		siblings.forEach(s -> sb.append(s.getString()));
		return sb.toString();
	}
	@Override public MutableComponent m_6881_() {
		MutableComponent copy = new MutableComponent(text, translatable, args);
		copy.style = style;
		copy.siblings.addAll(siblings);
		return copy;
	}

	/** The same text or key and arguments, without style or siblings. */
	@Override public MutableComponent m_6879_() { return new MutableComponent(text, translatable, args); }

	public MutableComponent m_6270_(Style s) { style = s; return this; }
	public MutableComponent m_130948_(Style s) { style = merge(s); return this; }
	public MutableComponent m_130940_(ChatFormatting f) { style = style.m_131140_(f); return this; }
	public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
	public MutableComponent m_130946_(String literal) { return m_7220_(Component.m_237113_(literal)); }

	private Style merge(Style s) {
		Style out = style;
		if (s.color != null) out = out.m_131148_(s.color);
		if (s.bold != null) out = out.m_131136_(s.bold);
		if (s.italic != null) out = out.m_131155_(s.italic);
		return out;
	}

	/** The component as the console prints it: its text, then its style in braces when it has one. */
	@Override public String toString() {
		String shown = style.toString();
		return shown.isEmpty() ? getString() : getString() + " {" + shown + "}";
	}
}
