// Stand-in for Minecraft's Style: how a message is shown.
package net.minecraft.util.text;

public class Style {
	private TextFormatting color;

	public Style func_150238_a(TextFormatting color) {
		this.color = color;
		return this;
	}
}
