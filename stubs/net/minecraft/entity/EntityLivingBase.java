// Stand-in for Minecraft's EntityLivingBase: the living entity that the damage events carry.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public EntityLivingBase(World world, double x, double z) {
		super(world, x, z);
	}
}
