// The server's part for one try, a stand-in for a Minecraft server, which no registry serves: it
// enables the plug-in that plugin.yml names, fires a redstone change on a sign with the four lines
// given, and prints the effects played and the sign's lines after.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.plugin.Plugin;

public class Host
{
	
	public static void main(String[] args) throws Exception
	{
		Bukkit.setServer(new Server());
		BufferedReader yml = new BufferedReader(new InputStreamReader(Host.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		String main = yml.lines().filter(line -> line.startsWith("main:")).findFirst().get().substring(5).trim();
		((Plugin) Class.forName(main).newInstance()).onEnable();
		
		World world = new World();
		Block block = world.getBlockAt(0, 64, 0);
		block.setTypeId(63);
		Sign sign = (Sign) block.getState();
		for (int i = 0; i < 4; i++)
		{
			sign.setLine(i, i < args.length ? args[i] : "");
		}
		sign.update(true);
		block.getRelative(0, -1, 0).setPowered(true);
		Bukkit.getServer().getPluginManager().callEvent(new BlockRedstoneEvent(block));
		
		for (String effect : world.effects)
		{
			System.out.println(effect);
		}
		sign = (Sign) block.getState();
		for (int i = 0; i < 4; i++)
		{
			System.out.println("line " + (i + 1) + ": " + sign.getLine(i));
		}
	}
}
