/*
 * Implements the "zone" command. func_184881_a treats the first argument as a subcommand (create,
 * clear, list or help), checks the argument count, and hands off to one helper per case. Any input
 * that matches no case ends in WrongUsageException. Each helper fetches the sender's
 * WorldSavedDataZones fresh, so zone state lives in world storage rather than in this object.
 * Successes go to chat or func_152373_a, failures throw CommandException with a translation key,
 * and func_184883_a picks subcommand names or sorted zone names as candidates depending on how
 * many arguments are present.
 */
package ralderia.safezone.common.command;

import java.util.List;

import javax.annotation.Nullable;

import ralderia.safezone.server.worlddata.WorldSavedDataZones;
import ralderia.safezone.server.zone.Zone;
import ralderia.safezone.utility.command.CommandHelper;
import ralderia.safezone.utility.geometry.Position;
import ralderia.safezone.utility.geometry.Rectangle;
import ralderia.safezone.utility.java.ArrayCollectionHelper;
import ralderia.safezone.utility.java.StringHelper;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public class CommandZone extends CommandBase {
	/**
	 * These words serve three purposes: matching the first argument, listing help topics and
	 * offering candidates. Renaming one changes what users must type and which help keys
	 * (commands.zone.help.<word>) are looked up.
	 */
	private String commandCreate = "create";
	private String commandClear = "clear";
	private String commandList = "list";
	private String commandHelp = "help";

	@Override
	public String func_71517_b() {
		return "zone";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.zone.usage";
	}

	/**
	 * Both this method and getArrayOfSubCommands list the words in the order create, clear, list,
	 * help, and that order is the order help prints them in.
	 */
	public List<String> getListOfSubCommands() {
		return ArrayCollectionHelper.toList(new String[] { commandCreate, commandClear, commandList, commandHelp });
	}

	public String[] getArrayOfSubCommands() {
		return ArrayCollectionHelper.toArray(new String[] { commandCreate, commandClear, commandList, commandHelp });
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] text, @Nullable BlockPos block) {
		// With one argument the candidates are the subcommand words. With two, clear and list get
		// the world's zone names sorted, help gets the subcommand words again, and create gets
		// nothing.
		if(text.length == 1) {
			return func_71530_a(text, getArrayOfSubCommands());
		}
		if(text.length == 2) {
			if(text[0].equals(commandClear)) {
				WorldSavedDataZones data = getWorldSavedData(sender);
				return func_71530_a(text, data.getSortedArray());
			}
			else if(text[0].equals(commandList)) {
				WorldSavedDataZones data = getWorldSavedData(sender);
				return func_71530_a(text, data.getSortedArray());
			}
			else if(text[0].equals(commandHelp)) {
				return func_71530_a(text, getArrayOfSubCommands());
			}
		}
		// Any other count, and create with two arguments, falls through to null.
		return null;
	}

	@Override
	public int func_82362_a() {
		return 4;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] text) throws CommandException {
		// An empty argument array skips every branch and reaches the usage exception.
		if(text.length > 0) {
			if(text[0].equals(commandCreate)) {
				// Create needs exactly six arguments: a name and two coordinate pairs, each pair
				// parsed by CommandHelper.parsePosition. For example, "create spawn 0 0 10 10"
				// names the zone spawn, builds corners from ("0","0") and ("10","10"), and leaves
				// the corner order to Rectangle.
				if(text.length == 6) {
					String name = text[1];
					Position position1 = CommandHelper.parsePosition(sender, text[2], text[3]);
					Position position2 = CommandHelper.parsePosition(sender, text[4], text[5]);
					Rectangle area = new Rectangle(position1, position2);
					createZone(sender, name, area);
					return;
				}
			}
			else if(text[0].equals(commandClear)) {
				if(text.length == 1) {
					clearZones(sender);
					return;
				}
				else if(text.length == 2) {
					String name = text[1];
					clearZone(sender, name);
					return;
				}
			}
			else if(text[0].equals(commandList)) {
				if(text.length == 1) {
					listZones(sender);
					return;
				}
				else if(text.length == 2) {
					listZone(sender, text[1]);
					return;
				}
			}
			else if(text[0].equals(commandHelp)) {
				if(text.length == 1) {
					// Help with no topic prints a header, then one command path per subcommand,
					// then a footer and a tip.
					CommandHelper.addChatMessage(sender, "commands.zone.help.header", TextFormatting.DARK_GREEN, true);
					List<String> list = getListOfSubCommands();
					for(String command : list) {
						CommandHelper.addChatMessage(sender, CommandHelper.getCommandPath(this, command), null, false);
					}
					CommandHelper.addChatMessage(sender, "commands.zone.help.footer", TextFormatting.DARK_GREEN, true);
					CommandHelper.addChatMessage(sender, "commands.zone.help.tip", TextFormatting.GREEN, true);
					return;
				}
				else if(text.length == 2) {
					displayHelp(sender, text[1]);
					return;
				}
			}
		}
		// This is reached only when nothing above returned. For example, an unknown subcommand, or
		// "clear a b" with three arguments, ends here.
		throw new WrongUsageException(func_71518_a(sender));
	}
	
	/**
	 * The data is looked up on every call instead of being cached, so each command acts on
	 * whatever world func_130014_f_ gives for this sender.
	 */
	public WorldSavedDataZones getWorldSavedData(ICommandSender sender) {
		return WorldSavedDataZones.get(sender.func_130014_f_());
	}
	
	public void createZone(ICommandSender sender, String name, Rectangle area) throws CommandException { 
		WorldSavedDataZones data = getWorldSavedData(sender);
		Zone zone = new Zone(name, area);
		// The data refuses a name that is already taken, so a duplicate throws create.fail and the
		// existing zone is left unchanged.
		if(data.createZone(zone)) {
			func_152373_a(sender, this, "commands.zone.create.success", new Object[] { name, area.getInformation() });
			return;
		}
		throw new CommandException("commands.zone.create.fail", new Object[] { name });
	}
	
	/**
	 * Clearing when no zones exist is not treated as an error. It sends clear.fail1 to chat
	 * instead of throwing.
	 */
	public void clearZones(ICommandSender sender) {
		WorldSavedDataZones data = getWorldSavedData(sender);
		if(data.clearZones()) {
			CommandHelper.addChatMessage(sender, "commands.zone.clear.success1", null, true);
			return;
		}
		CommandHelper.addChatMessage(sender, "commands.zone.clear.fail1", null, true);
	}
	
	public void clearZone(ICommandSender sender, String name) throws CommandException {
		WorldSavedDataZones data = getWorldSavedData(sender);
    	// The area text is captured before removal because clearZone drops the entry. The
    	// placeholder appears only when the name is unknown, and in that case clearZone returns
    	// false and the method throws.
    	String information = "(coordinates missing)";
    	if(data.hasZone(name)) {
    		information = data.getZone(name).getArea().getInformation();
    	}
		if(data.clearZone(name)) {
			func_152373_a(sender, this, "commands.zone.clear.success2", new Object[] { name, information });
			return;
		}
		throw new CommandException("commands.zone.clear.fail2", new Object[] { name });
	}

	public void listZones(ICommandSender sender) {
		WorldSavedDataZones data = getWorldSavedData(sender);
		List<Zone> zones = data.getZones();
		// An empty world prints only list.fail1. Otherwise a header comes first, then one line per
		// zone in HashMap value order, which is unsorted, unlike the tab candidates.
		if(!zones.isEmpty()) {
			CommandHelper.addChatMessage(sender, "commands.zone.list.success", null, true);
		}
		else {
			CommandHelper.addChatMessage(sender, "commands.zone.list.fail1", null, true);
		}
		for(Zone zone : zones) {
			CommandHelper.addChatMessage(sender, zone.getInformation(), null, false);
		}
	}

	/**
	 * An unknown name throws list.fail2 rather than printing an empty result.
	 */
	public void listZone(ICommandSender sender, String name) throws CommandException {
		WorldSavedDataZones data = getWorldSavedData(sender);
		if(data.hasZone(name)) {
			CommandHelper.addChatMessage(sender, data.getZone(name).getInformation(), null, false);
			return;
		}
		throw new CommandException("commands.zone.list.fail2", new Object[] { name });
	}

	public void displayHelp(ICommandSender sender, String text) throws CommandException {
		// The topic must equal one of the four words exactly. Help's own text is translated first
		// and passed through StringHelper.toRainbow, while the others use a coloured key. Clear,
		// list and help add the generic tip, create adds its own tip, and no match throws
		// help.fail.
		List<String> commands = getListOfSubCommands();
		for(String command : commands) {
			if(text.equals(command)) {
				CommandHelper.addChatMessage(sender, CommandHelper.getCommandPath(this, command), null, false);
				if(!command.equals(commandHelp)) {
					CommandHelper.addChatMessage(sender, "commands.zone.help." + command, TextFormatting.DARK_GREEN, true);
				}
				else {
					CommandHelper.addChatMessage(sender, StringHelper.toRainbow(I18n.func_74838_a("commands.zone.help.help")), null, false);
				}
				if(command.equals(commandClear) || command.equals(commandList) || command.equals(commandHelp)) {
					CommandHelper.addChatMessage(sender, "commands.zone.help.generic.tip", TextFormatting.GREEN, true);
				}
				if(command.equals(commandCreate)) {
					CommandHelper.addChatMessage(sender, "commands.zone.help.create.tip", TextFormatting.GREEN, true);
				}
				return;
			}
		}
		throw new CommandException("commands.zone.help.fail", new Object[] { text });
	}
}
