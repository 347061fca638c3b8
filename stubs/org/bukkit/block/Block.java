// Stand-in for the Bukkit API, which no registry serves: a block at whole-number coordinates,
// with a type id (63 sign post, 68 wall sign), a powered flag and, for a sign, four lines.
package org.bukkit.block;

import org.bukkit.World;

public class Block
{
	
	private final World world;
	private final int x, y, z;
	private int typeId;
	private boolean powered;
	final String[] lines = {"", "", "", ""};
	
	public Block(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public int getTypeId()
	{
		return typeId;
	}
	
	public void setTypeId(int typeId)
	{
		this.typeId = typeId;
	}
	
	/**
	 * Returns the set flag; Bukkit works power out from redstone.
	 */
	public boolean isBlockPowered()
	{
		return powered;
	}
	
	public void setPowered(boolean powered)
	{
		this.powered = powered;
	}
	
	public Block getRelative(int dx, int dy, int dz)
	{
		return world.getBlockAt(x + dx, y + dy, z + dz);
	}
	
	public BlockState getState()
	{
		return typeId == 63 || typeId == 68 ? new Sign(this) : new BlockState();
	}
	
	public World getWorld()
	{
		return world;
	}
	
	public int getX()
	{
		return x;
	}
	
	public int getY()
	{
		return y;
	}
	
	public int getZ()
	{
		return z;
	}
}
