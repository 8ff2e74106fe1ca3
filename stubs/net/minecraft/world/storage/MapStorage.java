// Stand-in for Minecraft's MapStorage: a World's saved data by name, one file a name in the world folder.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

public class MapStorage {
	private final File folder;
	private final Map<String, WorldSavedData> data = new HashMap<String, WorldSavedData>();

	public MapStorage(File folder) {
		this.folder = folder;
	}

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		File file = new File(folder, name + ".dat");
		if(!data.containsKey(name) && file.exists()) {
			try(ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
				WorldSavedData loaded = type.getConstructor(String.class).newInstance(name);
				loaded.func_76184_a((NBTTagCompound)in.readObject());
				data.put(name, loaded);
			}
			catch(IOException | ReflectiveOperationException e) {
				// A file that cannot be read throws here; the game's version prints the error and
				// goes on without the data.
				throw new IllegalStateException(e);
			}
		}
		return data.get(name);
	}

	public void func_75745_a(String name, WorldSavedData value) {
		data.put(name, value);
	}

	// Writes every dirty data into the world folder, as the server does when it stops.
	public void save() throws IOException {
		folder.mkdirs();
		for(Map.Entry<String, WorldSavedData> entry : data.entrySet()) {
			if(entry.getValue().dirty) {
				try(ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, entry.getKey() + ".dat")))) {
					out.writeObject(entry.getValue().func_189551_b(new NBTTagCompound()));
				}
				entry.getValue().dirty = false;
			}
		}
	}
}
