// Stand-in for the game's packet buffer: bytes written in order and read back in the same order.
package net.minecraft.network;

import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public FriendlyByteBuf() {}

	/** A buffer to read what another one wrote. */
	public FriendlyByteBuf(byte[] data) { in = new DataInputStream(new ByteArrayInputStream(data)); }

	public byte[] array() { return bytes.toByteArray(); }

	private interface Read<T> { T get() throws IOException; }
	private interface Write { void run() throws IOException; }

	private <T> T read(Read<T> read) {
		try {
			if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			return read.get();
		} catch (IOException e) {
			throw new IndexOutOfBoundsException("Read past the end of the buffer");
		}
	}

	private FriendlyByteBuf write(Write write) {
		try {
			write.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public boolean readBoolean() { return read(() -> in.readBoolean()); }
	public byte readByte() { return read(() -> in.readByte()); }
	public short readShort() { return read(() -> in.readShort()); }
	public int readInt() { return read(() -> in.readInt()); }
	public long readLong() { return read(() -> in.readLong()); }
	public double readDouble() { return read(() -> in.readDouble()); }
	public FriendlyByteBuf writeBoolean(boolean value) { return write(() -> out.writeBoolean(value)); }
	public FriendlyByteBuf writeByte(int value) { return write(() -> out.writeByte(value)); }
	public FriendlyByteBuf writeShort(int value) { return write(() -> out.writeShort(value)); }
	public FriendlyByteBuf writeInt(int value) { return write(() -> out.writeInt(value)); }
	public FriendlyByteBuf writeLong(long value) { return write(() -> out.writeLong(value)); }
	public FriendlyByteBuf writeDouble(double value) { return write(() -> out.writeDouble(value)); }

	/** Variable-length int: 7 bits a byte, low bits first. */
	public int m_130242_() {
		int value = 0;
		// There is no length limit here; the game's reader throws when a VarInt runs past five
		// bytes.
		for (int shift = 0; ; shift += 7) {
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return value;
		}
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & ~0x7F) != 0) {
			writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		return writeByte(value);
	}

	public String m_130277_() { return read(() -> in.readUTF()); }
	/**
	 * This writes a two-byte length and modified UTF-8; the game's buffer writes a VarInt length
	 * and UTF-8, with a length cap.
	 */
	public FriendlyByteBuf m_130070_(String value) { return write(() -> out.writeUTF(value)); }

	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
	/**
	 * This writes three ints; the game packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }

	public UUID m_130259_() { return new UUID(readLong(), readLong()); }
	public FriendlyByteBuf m_130077_(UUID id) { return writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); }

	public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
	public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
}
