// Stand-in for the Bukkit API, which no registry serves: a plug-in that the server enables.
package org.bukkit.plugin;

public interface Plugin
{
	void onEnable();
}
