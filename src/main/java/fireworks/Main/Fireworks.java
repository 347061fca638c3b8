/*
 * On enable, registers a BlockListener for this plug-in with the server's plugin manager.
 */
package fireworks.Main;

import org.bukkit.plugin.java.JavaPlugin;

public class Fireworks extends JavaPlugin
{
	
	@Override
	public void onEnable()
	{
		getServer().getPluginManager().registerEvents(new BlockListener(this), this);
	}
}
