// Stand-in for the game's NBT serialization operations: only the shared instance is used.
package net.minecraft.nbt;

public class NbtOps {
	public static final NbtOps f_128958_ = new NbtOps();
}
