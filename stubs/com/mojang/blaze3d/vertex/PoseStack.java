// Stand-in for the game's matrix stack: a stack of poses that translate and rotate.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() { poses.add(new Pose(new Matrix4f(), new Matrix3f())); }

	public void m_85836_() { Pose p = poses.getLast(); poses.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal))); }
	public void m_85849_() { poses.removeLast(); }
	public Pose m_85850_() { return poses.getLast(); }
	public void m_252880_(float x, float y, float z) { poses.getLast().pose.translate(x, y, z); }
	/**
	 * Scales only the pose matrix; the game's PoseStack also adjusts the normal matrix when
	 * scaling.
	 */
	public void m_85841_(float x, float y, float z) { poses.getLast().pose.scale(x, y, z); }
	public void m_252781_(Quaternionf rotation) { Pose p = poses.getLast(); p.pose.rotate(rotation); p.normal.rotate(rotation); }

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }

		public Matrix4f m_252922_() { return pose; }
	}
}
