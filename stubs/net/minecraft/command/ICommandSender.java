// Stand-in for Minecraft's ICommandSender: who runs a command.
package net.minecraft.command;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
	boolean func_70003_b(int level, String command);

	World func_130014_f_();

	BlockPos func_180425_c();

	void func_145747_a(ITextComponent component);
}
