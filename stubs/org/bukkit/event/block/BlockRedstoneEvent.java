// Stand-in for the Bukkit API, which no registry serves: a redstone change at a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockRedstoneEvent extends Event
{
	
	private final Block block;
	
	/**
	 * Takes no old or new current, unlike Bukkit's constructor.
	 */
	public BlockRedstoneEvent(Block block)
	{
		this.block = block;
	}
	
	public Block getBlock()
	{
		return block;
	}
}
