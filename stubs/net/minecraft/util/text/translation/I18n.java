// Stand-in for Minecraft's server-side I18n: translates keys through the loaded language table.
package net.minecraft.util.text.translation;

import java.util.Properties;

public class I18n {
	// key=value lines, filled from each mod's assets/<modid>/lang/en_us.lang
	public static final Properties table = new Properties();

	public static String func_74838_a(String key) {
		return table.getProperty(key, key);
	}
}
