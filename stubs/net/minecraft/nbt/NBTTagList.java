// Stand-in for Minecraft's NBTTagList: a list of compound tags, written to a file by Java serialization.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList implements Serializable {
	private final List<NBTTagCompound> tags = new ArrayList<NBTTagCompound>();

	public int func_74745_c() {
		return tags.size();
	}

	public NBTTagCompound func_150305_b(int index) {
		return tags.get(index);
	}

	public void func_74742_a(NBTTagCompound tag) {
		tags.add(tag);
	}
}
