// Stand-in for the Bukkit API, which no registry serves: a copy of a block's state.
package org.bukkit.block;

public class BlockState
{
}
