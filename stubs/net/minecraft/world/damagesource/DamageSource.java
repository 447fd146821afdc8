// Stand-in for the game's damage source: a type, the entity that caused it and the direct one.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import org.jetbrains.annotations.*;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable private final Entity causing;
	@Nullable private final Entity direct;

	public DamageSource(Holder<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) {
		this.type = type;
		this.direct = direct;
		this.causing = causing;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }
	public DamageSource(Holder<DamageType> type) { this(type, null, null); }

	public String m_19385_() { return type.m_203334_().msgId(); }
	@Nullable public Entity m_7639_() { return causing; }
}
