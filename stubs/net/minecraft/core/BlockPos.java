// Stand-in for the game's block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public static BlockPos m_274446_(Position pos) { return m_274561_(pos.m_7096_(), pos.m_7098_(), pos.m_7094_()); }
	public BlockPos m_7949_() { return this; }
	public BlockPos m_121945_(Direction direction) { return new BlockPos(x + direction.m_122429_(), y + direction.m_122430_(), z + direction.m_122431_()); }
	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos m_6630_(int distance) { return m_7918_(0, distance, 0); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_6625_(int distance) { return m_7918_(0, -distance, 0); }
	public BlockPos m_7495_() { return m_6625_(1); }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { super(0, 0, 0); }

		@Override public BlockPos m_7949_() { return new BlockPos(x, y, z); }
		public MutableBlockPos m_122178_(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}
	}
}
