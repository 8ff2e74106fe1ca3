// Stand-in for Minecraft's WrongUsageException: a command was given the wrong arguments.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
	public WrongUsageException(String key, Object... args) {
		super(key, args);
	}
}
