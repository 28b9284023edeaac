// Stand-in for Minecraft's FriendlyByteBuf
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	/**
	 * Uses Java serialization, not Minecraft's NBT format, so only this stub's reader understands
	 * the bytes.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		try (ObjectOutputStream output = new ObjectOutputStream(new ByteBufOutputStream(source))) {
			output.writeObject(tag);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	public CompoundTag m_130260_() {
		try (ObjectInputStream input = new ObjectInputStream(new ByteBufInputStream(source))) {
			return (CompoundTag) input.readObject();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
