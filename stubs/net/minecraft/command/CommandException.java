// Stand-in for Minecraft's CommandException: a command's failure, as a translation key and its arguments.
package net.minecraft.command;

public class CommandException extends Exception {
	private final Object[] args;

	public CommandException(String key, Object... args) {
		super(key);
		this.args = args;
	}

	public Object[] getErrorObjects() {
		return args;
	}
}
