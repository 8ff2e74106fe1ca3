/*
 * Runs the mod end to end: each command test starts a server on a fresh world folder, feeds it
 * console lines and compares every printed line, creation messages included. Two runs in one test
 * share the folder, so the second loads what the first saved. The last two tests call Rectangle
 * and WorldSavedDataZones directly.
 */
package ralderia.safezone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ralderia.safezone.server.worlddata.WorldSavedDataZones;
import ralderia.safezone.server.zone.Zone;
import ralderia.safezone.utility.geometry.Position;
import ralderia.safezone.utility.geometry.Rectangle;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;

// Each job through the stand-in server, which loads the mod by its annotations, then the rules that the jobs rest on.
public class SafeZoneTest {
	/**
	 * Printed for a wrong argument count or an unknown sub-command.
	 */
	private static final String USAGE = "Usage: /zone <create|clear|list|help> (see /zone help)";
	private static final String A = "Created zone 'a' from (0, 0) to (1, 1)";

	/**
	 * JUnit gives each test a new empty folder, so no zones carry over.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Starts a server on the test's world folder, runs the lines and returns what it printed.
	private List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The world's data is saved when the lines run out or at "stop", so a later run on the
		// same folder loads it.
		new MinecraftServer(folder.getRoot(), new PrintStream(out, true, "UTF-8")).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return new BufferedReader(new StringReader(out.toString("UTF-8"))).lines().collect(Collectors.toList());
	}

	@Test
	public void startRegistersTheCommandAndSubscribesTheDamageHandler() throws Exception {
		assertEquals(asList(A, "cancelled: true, amount: 1.0"), run("/zone create a 0 0 1 1", "attack 0 0 1"));
	}

	@Test
	public void create() throws Exception {
		// tp moves the sender to (20, 20), so ~ ~-3 ~5 ~ gives x 20, z 17, x 25, z 20; tp prints
		// nothing, and the last line has one number too few.
		assertEquals(asList(A, "A zone named 'a' already exists", "Created zone 'near' from (20, 17) to (25, 20)", "'1.5' is not a valid number", USAGE),
				run("zone create a 0 0 1 1", "zone create a 1 1 2 2", "tp 20 20", "zone create near ~ ~-3 ~5 ~", "zone create x 0 1.5 2 2", "zone create x 0 0 2"));
	}

	@Test
	public void clear() throws Exception {
		assertEquals(asList("There are no zones to remove", A, "Removed every zone", "There are no zones"), run("zone clear", "zone create a 0 0 1 1", "zone clear", "zone list"));
		assertEquals(asList(A, "Removed zone 'a' from (0, 0) to (1, 1)", "There is no zone named 'a'"), run("zone create a 0 0 1 1", "zone clear a", "zone clear a"));
	}

	@Test
	public void list() throws Exception {
		// subList(2, 7) skips the two creation lines; a named list prints just that zone, without
		// the heading.
		assertEquals(asList("Zones:", "Zone 'a' (0, 0) to (1, 1)", "Zone 'b' (5, 6) to (7, 8)", "Zone 'b' (5, 6) to (7, 8)", "There is no zone named 'c'"),
				run("zone create a 0 0 1 1", "zone create b 5 6 7 8", "zone list", "zone list b", "zone list c").subList(2, 7));
	}

	@Test
	public void help() throws Exception {
		assertEquals(asList("--- Safe Zone help ---", "/zone create", "/zone clear", "/zone list", "/zone help", "----------------------", "Type /zone help <sub-command> for more on one sub-command"), run("zone help"));
	}

	@Test
	public void helpOnOneSubCommand() throws Exception {
		List<String> lines = run("zone help create", "zone help help", "zone help foo");
		assertEquals(asList("/zone create", "~ and ~N give a coordinate relative to your own position", "/zone help"), asList(lines.get(0), lines.get(2), lines.get(3)));
		// Element 4 is 'help' through StringHelper.toRainbow: red, gold, yellow and green codes
		// before h, e, l and p, then aqua before the space.
		assertTrue(lines.get(1).startsWith("create <name>") && lines.get(4).startsWith("\u00a7ch\u00a76e\u00a7el\u00a7ap\u00a7b "));
		assertEquals(asList("Tab completes the names", "There is no sub-command 'foo'"), lines.subList(5, 7));
	}

	@Test
	public void tabCompletion() throws Exception {
		// A trailing space leaves an empty last argument, which matches every name; 'H' still
		// gives 'help', the names come back a before b though b was made first, and create and a
		// second list name get nothing.
		assertEquals(asList("clear", "Created zone 'b' from (0, 0) to (1, 1)", A, "a", "b", "help"), run("tab zone cl", "zone create b 0 0 1 1", "zone create a 0 0 1 1", "tab zone list ", "tab zone help H", "tab zone create ", "tab zone list a b"));
	}

	@Test
	public void onlyLevelFourMayRunTheCommand() throws Exception {
		assertEquals(asList("There are no zones", "You do not have permission to use this command"), run("op 4", "zone list", "op 3", "zone list"));
	}

	@Test
	public void noAttackInsideAZoneWhereThePositionIsFloored() throws Exception {
		// Positions are floored before the zone test: z -0.5 becomes -1, outside 0 to 1, while
		// 0.5, 0.5 becomes 0, 0, inside.
		assertEquals(asList(A, "cancelled: false, amount: 4.0", "cancelled: true, amount: 4.0"), run("zone create a 0 0 1 1", "attack 0.5 -0.5 4", "attack 0.5 0.5 4"));
	}

	@Test
	public void hurtInsideAZoneIsZeroAndCancelled() throws Exception {
		// Hurt on the edge at (1, 1) counts as inside, so the amount becomes 0 and the event is
		// cancelled; (2, 1) is left alone.
		assertEquals(asList(A, "cancelled: true, amount: 0.0", "cancelled: false, amount: 4.0"), run("zone create a 0 0 1 1", "hurt 1 1 4", "hurt 2 1 4"));
	}

	@Test
	public void zonesAreSavedWithTheWorld() throws Exception {
		// "stop" ends the run and saves, so the line after it is never read and 'lost' never
		// exists.
		run("zone create a 0 0 1 1", "stop", "zone create lost 0 0 1 1");
		assertEquals(asList("Zones:", "Zone 'a' (0, 0) to (1, 1)"), run("zone list"));
	}

	@Test
	public void usageForNoOrAnUnknownSubCommandAndEachWrongArgumentCount() throws Exception {
		assertEquals(Collections.nCopies(7, USAGE), run("zone", "zone foo", "zone create a 0 0 1 1 1", "zone clear a b", "zone list a b", "zone help a b", "zone create"));
	}

	@Test
	public void rectangleContainsBothEdgesWhateverTheCornersOrder() {
		Rectangle area = new Rectangle(new Position(10, 5), new Position(0, 0));
		assertTrue(area.contains(new Position(0, 0)) && area.contains(new Position(10, 5)) && area.contains(new Position(3, 5)));
		assertFalse(area.contains(new Position(-1, 0)) || area.contains(new Position(11, 5)) || area.contains(new Position(3, -1)) || area.contains(new Position(3, 6)));
	}

	@Test
	public void readingZonesKeepsNamesAndCornersAndTheFirstOfARepeatedName() {
		WorldSavedDataZones data = new WorldSavedDataZones("zones");
		data.createZone(new Zone("a", new Position(1, 2), new Position(3, 4)));
		// The compound handed back is what MapStorage writes to file; its "Zones" list gets a
		// second 'a' appended by hand before reading.
		NBTTagCompound nbt = data.func_189551_b(new NBTTagCompound());
		((NBTTagList)nbt.func_74781_a("Zones")).func_74742_a(Zone.writeNBT(new Zone("a", new Position(5, 6), new Position(7, 8))));
		WorldSavedDataZones read = new WorldSavedDataZones("zones");
		read.func_76184_a(nbt);
		assertEquals(asList("a"), read.getZoneNames());
		assertEquals("(1, 2) to (3, 4)", read.getZone("a").getArea().getInformation());
	}
}
