// Stand-in for Minecraft's TextComponentTranslation: a message whose text is a key's translation formatted with the arguments.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentString {
	public TextComponentTranslation(String key, Object... args) {
		super(String.format(I18n.func_74838_a(key), args));
	}
}
