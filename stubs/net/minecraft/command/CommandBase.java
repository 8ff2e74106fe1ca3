// Stand-in for Minecraft's CommandBase: the base of commands and its static helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() {
		return 4;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public static List<String> func_71530_a(String[] args, String... possibilities) {
		String last = args[args.length - 1];
		List<String> list = new ArrayList<String>();
		for(String possibility : possibilities) {
			if(possibility.regionMatches(true, 0, last, 0, last.length())) {
				list.add(possibility);
			}
		}
		return list;
	}

	public static int func_175755_a(String text) throws NumberInvalidException {
		try {
			return Integer.parseInt(text);
		}
		catch(NumberFormatException e) {
			throw new NumberInvalidException("commands.generic.num.invalid", text);
		}
	}

	/**
	 * Only the sender is sent the message here; the game's version can also send it to other
	 * operators and the server console.
	 */
	public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args) {
		sender.func_145747_a(new TextComponentTranslation(key, args));
	}
}
