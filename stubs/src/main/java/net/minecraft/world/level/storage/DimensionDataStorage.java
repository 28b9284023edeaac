// Stand-in for Minecraft's DimensionDataStorage
package net.minecraft.world.level.storage;

import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final File dataFolder;

	public DimensionDataStorage(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			File file = new File(dataFolder, key + ".dat");
			if (!file.exists())
				return create.get();
			try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(file))) {
				return load.apply((CompoundTag) input.readObject());
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	public void m_78151_() {
		dataFolder.mkdirs();
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				// Files use Java object serialization here, not Minecraft's compressed NBT format.
				try (ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(new File(dataFolder, name + ".dat")))) {
					output.writeObject(data.m_7176_(new CompoundTag()));
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				data.m_77760_(false);
			}
		});
	}
}
