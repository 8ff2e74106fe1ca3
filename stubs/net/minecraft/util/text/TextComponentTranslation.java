// Stand-in for Minecraft's TextComponentTranslation: a message whose text is a key's translation formatted with the arguments.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation extends TextComponentString {
	public TextComponentTranslation(String key, Object... args) {
		super(I18n.func_135052_a(key, args));
	}
}
