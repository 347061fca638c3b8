// Stand-in for the Bukkit API, which no registry serves: a point in a world.
package org.bukkit;

public class Location
{
	final double x, y, z;
	
	/**
	 * The world is dropped here; Bukkit's Location keeps it.
	 */
	public Location(World world, double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
