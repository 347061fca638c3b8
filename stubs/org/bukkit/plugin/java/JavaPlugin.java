// Stand-in for the Bukkit API, which no registry serves: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	
	public Server getServer()
	{
		return Bukkit.getServer();
	}
	
	public void onEnable()
	{
	}
}
