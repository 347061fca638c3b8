/*
 * Drives the listener through the server's plugin manager. Each test places a sign post at 0,64,0,
 * powers a neighbour, calls a BlockRedstoneEvent at the sign and checks the effect strings the
 * world records. Each place call replaces the world and sign fields, so fire and play act on the
 * latest sign.
 */
package fireworks.Main;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.junit.Before;
import org.junit.Test;

public class BlockListenerTest
{
	
	World world;
	Block sign;
	
	@Before
	public void enable()
	{
		// A new server brings an empty plugin manager; reusing one would register another listener
		// per test and double every effect.
		Bukkit.setServer(new Server());
		new Fireworks().onEnable();
	}
	
	// A sign post at 0,64,0 with these lines, nothing powered yet.
	Block place(String... lines)
	{
		// A fresh world clears the effects and powered flags left by an earlier place.
		world = new World();
		sign = world.getBlockAt(0, 64, 0);
		sign.setTypeId(63);
		Sign state = (Sign) sign.getState();
		for (int i = 0; i < lines.length; i++)
		{
			state.setLine(i, lines[i]);
		}
		// getState returns a copy, so the lines reach the block only through update.
		state.update(true);
		return sign;
	}
	
	List<String> fire()
	{
		Bukkit.getServer().getPluginManager().callEvent(new BlockRedstoneEvent(sign));
		return world.effects;
	}
	
	// The block under the sign powered.
	List<String> play(String... lines)
	{
		place(lines).getRelative(0, -1, 0).setPowered(true);
		return fire();
	}
	
	@Test
	public void fireworkSignsPlaySmokeThenParticles()
	{
		String[][] kinds = {
			{"fireworks", "65", "POTION_BREAK"},
			{"fireworks1", "67", "POTION_BREAK"},
			{"fireworks2", "67", "ENDER_SIGNAL"},
			{"fireworks3", "65", "ENDER_SIGNAL"}};
		for (String[] kind : kinds)
		{
			assertEquals(kind[0], Arrays.asList("SMOKE at 0," + kind[1] + ",0 data 13", kind[2] + " at 0,74,0 data 7"),
				play("[fireworks]", kind[0], "7", "10"));
		}
	}
	
	@Test
	public void namedEffectsPlayAtTheirHeight()
	{
		String[][] names = {
			{"bow", "BOW_FIRE"}, {"click1", "CLICK1"}, {"click2", "CLICK2"}, {"door_toggle", "DOOR_TOGGLE"},
			{"ender_signal", "ENDER_SIGNAL"}, {"extinguish", "EXTINGUISH"}, {"Ghast_Shoot", "GHAST_SHOOT"},
			{"ghast_shriek", "GHAST_SHRIEK"}, {"flames", "MOBSPAWNER_FLAMES"}, {"potion", "POTION_BREAK"},
			{"smoke", "SMOKE"}, {"iron_door", "ZOMBIE_CHEW_IRON_DOOR"}, {"wood_door", "ZOMBIE_CHEW_WOODEN_DOOR"},
			{"destroy", "ZOMBIE_DESTROY_DOOR"}, {"fireworkz", "POTION_BREAK"}};
		for (String[] name : names)
		{
			// Height 5 gives y 69, and data 1 comes from the third line; the unknown name
			// fireworkz is expected to give POTION_BREAK.
			assertEquals(Arrays.asList(name[1] + " at 0,69,0 data 1"), play("[fireworks]", name[0], "1", "5"));
		}
	}
	
	@Test
	public void aLineThatIsNotANumberIsWrittenBackAsItsDefault()
	{
		String[][] kinds = {
			{"fireworks", "POTION_BREAK", "14"}, {"fireworks1", "POTION_BREAK", "14"}, {"fireworks2", "ENDER_SIGNAL", "14"},
			{"fireworks3", "ENDER_SIGNAL", "14"}, {"ghast_shoot", "GHAST_SHOOT", "2"}};
		for (String[] kind : kinds)
		{
			List<String> effects = play("[fireworks]", kind[0], "x", "10");
			assertEquals(kind[1] + " at 0,74,0 data 0", effects.get(effects.size() - 1));
			// The x is expected to play as data 0 and be written back as 0; the state is read
			// again because older copies don't see the change.
			assertEquals(kind[0], "0", ((Sign) sign.getState()).getLine(2));
			effects = play("[fireworks]", kind[0], "7", "");
			// An empty fourth line defaults to 14, or 2 for ghast_shoot, so y is 78 or 66.
			assertEquals(kind[1] + " at 0," + (64 + Integer.parseInt(kind[2])) + ",0 data 7", effects.get(effects.size() - 1));
			assertEquals(kind[0], kind[2], ((Sign) sign.getState()).getLine(3));
		}
	}
	
	@Test
	public void onlyASignHeadedFireworksInAnyCasePlays()
	{
		assertEquals(2, play("[FireWorks]", "fireworks").size());
		assertEquals(0, play("[other]", "fireworks").size());
		place("[fireworks]", "fireworks").setTypeId(68);
		sign.getRelative(1, 0, 0).setPowered(true);
		assertEquals(2, fire().size());
		place("[fireworks]", "fireworks").setTypeId(1);
		sign.getRelative(1, 0, 0).setPowered(true);
		assertEquals(0, fire().size());
	}
	
	@Test
	public void eachPoweredNeighbourButTheOneAboveFiresTheSign()
	{
		int[][] neighbours = {{0, 0, 1}, {0, 0, -1}, {1, 0, 0}, {-1, 0, 0}, {0, -1, 0}, {0, 1, 0}};
		for (int[] at : neighbours)
		{
			place("[fireworks]", "fireworks").getRelative(at[0], at[1], at[2]).setPowered(true);
			// Only power from above is expected to leave the sign silent.
			assertEquals(Arrays.toString(at), at[1] == 1 ? 0 : 2, fire().size());
		}
		place("[fireworks]", "fireworks").getRelative(0, 0, 1).setPowered(true);
		sign.getRelative(0, -1, 0).setPowered(true);
		// Two powered neighbours are expected to give four effects in one call.
		assertEquals(4, fire().size());
	}
}
