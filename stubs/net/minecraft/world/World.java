// Stand-in for Minecraft's World: here only the storage of its saved data, in its folder.
package net.minecraft.world;

import java.io.File;

import net.minecraft.world.storage.MapStorage;

public class World {
	private final MapStorage storage;

	public World(File folder) {
		storage = new MapStorage(folder);
	}

	public MapStorage getPerWorldStorage() {
		return storage;
	}
}
