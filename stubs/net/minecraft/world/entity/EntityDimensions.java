// Stand-in for the game's entity size.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float f_20377_;
	public final float f_20378_;

	/**
	 * The fixed flag is dropped; the game keeps it on the size.
	 */
	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
	}

	public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height, false); }
}
