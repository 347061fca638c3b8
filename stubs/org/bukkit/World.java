// Stand-in for the Minecraft server's world, which no registry serves: blocks kept in memory,
// and each effect played recorded in order as "EFFECT at x,y,z data N".
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
	
	public final List<String> effects = new ArrayList<String>();
	
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	
	public Block getBlockAt(int x, int y, int z)
	{
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
	}
	
	/**
	 * Only records the effect as text; Bukkit shows it to players.
	 */
	public void playEffect(Location location, Effect effect, int data)
	{
		effects.add(effect + " at " + (int) Math.floor(location.x) + "," + (int) Math.floor(location.y) + ","
			+ (int) Math.floor(location.z) + " data " + data);
	}
}
