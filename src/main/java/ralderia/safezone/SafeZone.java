/*
 * Declares the Forge mod and, each time a server starts, registers a CommandZone as that server's
 * zone command.
 */
package ralderia.safezone;

import ralderia.safezone.common.command.CommandZone;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = SafeZone.ID, name = SafeZone.NAME, version = SafeZone.VERSION, acceptedMinecraftVersions = SafeZone.GAMEVERSIONS, acceptableRemoteVersions = "*")
public class SafeZone {
	public static final String ID = "safezone";
	public static final String NAME = "Safe Zone";
	public static final String VERSION = "1.2.0";
	public static final String GAMEVERSIONS = "1.11.2";

	@Mod.EventHandler
	public static void serverLoad(FMLServerStartingEvent event) {
		// A new CommandZone is built on every server start. It keeps no zones itself and reads
		// them from world storage on each call.
		event.registerServerCommand(new CommandZone());
	}
}
