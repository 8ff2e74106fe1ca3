// Stand-in for Minecraft's NumberInvalidException: a command argument that is no number.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
	public NumberInvalidException(String key, Object... args) {
		super(key, args);
	}
}
