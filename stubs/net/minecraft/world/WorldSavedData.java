// Stand-in for Minecraft's WorldSavedData: data that is saved with a World when it is dirty.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
	public boolean dirty;

	// Its name is the one it is held under in MapStorage
	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract NBTTagCompound func_189551_b(NBTTagCompound nbt);

	public void func_76185_a() {
		dirty = true;
	}
}
