// Stand-in for the Bukkit API, which no registry serves: a copy of a sign's four lines, which
// update writes back to the block.
package org.bukkit.block;

public class Sign extends BlockState
{
	
	private final Block block;
	private final String[] lines;
	
	Sign(Block block)
	{
		this.block = block;
		lines = block.lines.clone();
	}
	
	public String getLine(int index)
	{
		return lines[index];
	}
	
	public void setLine(int index, String line)
	{
		lines[index] = line;
	}
	
	/**
	 * Ignores force; in Bukkit, update(false) fails if the block type changed.
	 */
	public void update(boolean force)
	{
		System.arraycopy(lines, 0, block.lines, 0, 4);
	}
}
