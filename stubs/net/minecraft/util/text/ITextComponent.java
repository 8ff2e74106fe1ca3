// Stand-in for Minecraft's ITextComponent: a message with its style.
package net.minecraft.util.text;

public interface ITextComponent {
	Style func_150256_b();

	String func_150260_c();
}
