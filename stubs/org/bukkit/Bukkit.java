// Stand-in for the Bukkit API, which no registry serves: the server that the host set up.
package org.bukkit;

public class Bukkit
{
	
	private static Server server;
	
	public static Server getServer()
	{
		return server;
	}
	
	/**
	 * Replaces any server; Bukkit throws once one is set.
	 */
	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}
}
