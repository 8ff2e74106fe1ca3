// Stand-in for Minecraft's I18n: translates keys through the loaded language table.
package net.minecraft.client.resources;

import java.util.Properties;

public class I18n {
	// key=value lines, filled from each mod's assets/<modid>/lang/en_us.lang
	public static final Properties table = new Properties();

	public static String func_135052_a(String key, Object... args) {
		String value = table.getProperty(key);
		return value == null ? key : String.format(value, args);
	}
}
