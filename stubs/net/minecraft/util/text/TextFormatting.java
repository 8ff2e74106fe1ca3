// Stand-in for Minecraft's TextFormatting: the colours, each printing as its formatting code.
package net.minecraft.util.text;

public enum TextFormatting {
	DARK_GREEN('2'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), GOLD('6');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
