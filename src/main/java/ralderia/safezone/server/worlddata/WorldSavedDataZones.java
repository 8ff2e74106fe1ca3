/*
 * Keeps a world's zones in a HashMap keyed by name, writes them as an NBT list under "Zones", and
 * rebuilds them from that list on load. get returns the per-world instance and creates and stores
 * it when absent; the command and damage handlers reach zones only through it. Each mutator
 * returns whether anything changed and calls func_76185_a only in that case. Names are unique, so
 * adding an existing name is refused.
 */
package ralderia.safezone.server.worlddata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralderia.safezone.server.zone.Zone;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;

public class WorldSavedDataZones extends WorldSavedData {
	/**
	 * This is the storage key used by get. Data saved under "zones" would not be found if the key
	 * changed.
	 */
	public static String name = "zones";
	private Map<String, Zone> zones = new HashMap<String, Zone>();

	public WorldSavedDataZones(String name) {
		super(name);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// Entries are loaded through createZone, so when a name repeats in the saved list the
		// first entry wins and later ones are dropped.
		NBTTagList nbtList = (NBTTagList)nbt.func_74781_a("Zones");
		int entries = nbtList.func_74745_c();
		for(int i = 0; i < entries; i++) {
			NBTTagCompound nbtZone = nbtList.func_150305_b(i);
			if(nbtZone != null) {
				createZone(Zone.readNBT(nbtZone));
			}
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
		NBTTagList nbtList = new NBTTagList();
		// Saved order follows HashMap iteration, so it is not stable across saves.
		List<Zone> zones = getZones();
		for(Zone zone : zones) {
			NBTTagCompound nbtZone = Zone.writeNBT(zone);
			nbtList.func_74742_a(nbtZone);
		}
		nbt.func_74782_a("Zones", nbtList);
		return nbt;
	}

	public static WorldSavedDataZones get(World world) {
		MapStorage storage = world.getPerWorldStorage();
		// The lookup is by class and key; null means nothing has been stored for this world yet.
		WorldSavedDataZones instance = (WorldSavedDataZones)storage.func_75742_a(WorldSavedDataZones.class, name);
		if(instance == null) {
			instance = new WorldSavedDataZones(name);
			storage.func_75745_a(name, instance);
		}
		return instance;
	}

	public boolean createZone(Zone zone) {
		if(!hasZone(zone.getName())) {
			zones.put(zone.getName(), zone);
			func_76185_a();
			return true;
		}
		return false;
	}

	public boolean clearZones() {
		if(!zones.isEmpty()) {
			zones.clear();
			func_76185_a();
			return true;
		}
		return false;
	}

	public boolean clearZone(String name) {
		if(hasZone(name)) {
			zones.remove(name);
			func_76185_a();
			return true;
		}
		return false;
	}

	public boolean hasZone(String name) {
		return zones.containsKey(name);
	}

	public Zone getZone(String name) {
		return zones.get(name);
	}

	public List<Zone> getZones() {
		// A new list is returned each time, so callers can change it without touching the stored
		// map.
		return new ArrayList<Zone>(zones.values());
	}
	
	public List<String> getZoneNames() {
		return new ArrayList<String>(zones.keySet());
	}
	
	/**
	 * Names are sorted in natural String order, so uppercase letters come first: "b","A","a"
	 * becomes "A","a","b".
	 */
	public String[] getSortedArray() {
		List<String> list = getZoneNames();
		Collections.sort(list);
		return list.toArray(new String[list.size()]);
	}
}
