// Stand-in for Minecraft's Entity: a thing at a place of a World.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public double field_70165_t;
	public double field_70161_v;
	public World field_70170_p;

	public Entity(World world, double x, double z) {
		field_70170_p = world;
		field_70165_t = x;
		field_70161_v = z;
	}
}
