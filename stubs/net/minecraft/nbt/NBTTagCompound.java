// Stand-in for Minecraft's NBTTagCompound: named tags, written to a file by Java serialization.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound implements Serializable {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public Object func_74781_a(String key) {
		return tags.get(key);
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public String func_74779_i(String key) {
		return (String)tags.get(key);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	/**
	 * A missing key gives null here; the game's version gives an empty array.
	 */
	public int[] func_74759_k(String key) {
		return (int[])tags.get(key);
	}

	public void func_74783_a(String key, int[] value) {
		tags.put(key, value);
	}

	public void func_74782_a(String key, Object tag) {
		tags.put(key, tag);
	}
}
