// Stand-in for the game's entity model: the shared animation state.
package net.minecraft.client.model;

import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityModel<T extends Entity> extends Model {
	public float f_102608_;
	public boolean f_102609_;
	/**
	 * This flag starts false here, whereas the game's model starts its young flag as true.
	 */
	public boolean f_102610_;

	protected EntityModel() { this(RenderType::m_110458_); }
	protected EntityModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }

	public void m_102624_(EntityModel<T> other) {
		other.f_102608_ = f_102608_;
		other.f_102609_ = f_102609_;
		other.f_102610_ = f_102610_;
	}
}
