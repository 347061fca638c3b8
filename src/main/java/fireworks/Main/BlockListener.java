/*
 * Plays effects above a sign when a redstone change reaches a sign block whose first line reads
 * "[fireworks]". onBlockRedstoneChange filters the event and hands the sign's four side neighbours
 * and the block below it to checkSign. For each powered neighbour, checkSign reads the second line
 * (index 1) as the effect choice, index 2 as effect data and index 3 as a height offset.
 * Unparsable numbers are overwritten on the sign with defaults. A single change can play the
 * effects once per powered neighbour, up to five times.
 */
package fireworks.Main;

import java.util.Random;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;

public class BlockListener implements Listener 
{
	
	public Fireworks plugin;
	
	Random random = new Random();
	
	public BlockListener(Fireworks instance) 
	{
		plugin = instance;
	}
	
	@EventHandler(priority=EventPriority.NORMAL)
	public void onBlockRedstoneChange(BlockRedstoneEvent event)
	{
		// Only blocks with type id 63 or 68 pass, and the cast to Sign below relies on their state
		// being a sign.
		if (event.getBlock().getTypeId() == 63 || event.getBlock().getTypeId() == 68)
		{
			Block block = event.getBlock();
			Sign sign = (Sign) block.getState();

			// The first line is lowercased before the comparison, so "[FireWorks]" matches too.
			String text = sign.getLine(0).toLowerCase();
			if(text.equals("[fireworks]"))
			{
				// Each neighbour is checked on its own and the block above is not probed, so two
				// powered neighbours give two bursts from the same sign.
				checkSign(block.getRelative(0, 0, 1), block);
				checkSign(block.getRelative(0, 0, -1), block);
				checkSign(block.getRelative(1, 0, 0), block);
				checkSign(block.getRelative(-1, 0, 0), block);
				checkSign(block.getRelative(0, -1, 0), block);
			}
		}
	}
	
	/**
	 * block only decides whether anything happens through its power state; every setting and every
	 * effect position comes from signBlock, so all effects rise in the sign's own column.
	 */
	public void checkSign(Block block, Block signBlock)
	{
		if(block.isBlockPowered())
		{
			Sign sign = (Sign)signBlock.getState();
			if(sign.getLine(1).toLowerCase().equalsIgnoreCase("fireworks"))
			{
				
				// These are the defaults used when a line fails to parse: data 0 and height 14.
				int Data = 0;
				int height = 14;
				
				// On any parse failure the default is written back and update(true) forces it onto
				// the sign, so the next trigger reads a valid number. For example, if index 3
				// holds "high", it becomes "14" and the burst appears 14 blocks above the sign.
				try
				{
					Data = Integer.parseInt(sign.getLine(2).toLowerCase());
				}
				catch(Exception ex)
				{
					sign.setLine(2, "0");
					sign.update(true);
				}
				
				try
				{
					height = Integer.parseInt(sign.getLine(3).toLowerCase());
				}
				catch(Exception ex)
				{
					sign.setLine(3, "14");
					sign.update(true);
				}
				
				//Start the firework smoke
				signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + 1, signBlock.getZ()), Effect.SMOKE, 13);
				//Start the firework particles
				signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + height, signBlock.getZ()), Effect.POTION_BREAK, Data);
			}
			else
			{
				// "fireworks1" matches the plain "fireworks" keyword except that the smoke starts
				// 3 blocks up instead of 1.
				if(sign.getLine(1).toLowerCase().equalsIgnoreCase("fireworks1"))
				{
					
					int Data = 0;
					int height = 14;
					
					try
					{
						Data = Integer.parseInt(sign.getLine(2).toLowerCase());
					}
					catch(Exception ex)
					{
						sign.setLine(2, "0");
						sign.update(true);
					}
					
					try
					{
						height = Integer.parseInt(sign.getLine(3).toLowerCase());
					}
					catch(Exception ex)
					{
						sign.setLine(3, "14");
						sign.update(true);
					}
					
					//Start the firework smoke
					signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + 3, signBlock.getZ()), Effect.SMOKE, 13);
					//Start the firework particles
					signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + height, signBlock.getZ()), Effect.POTION_BREAK, Data);
					
				}
				else
				{
					// "fireworks2" also puts the smoke 3 blocks up but uses ENDER_SIGNAL for the
					// burst instead of POTION_BREAK.
					if(sign.getLine(1).toLowerCase().equalsIgnoreCase("fireworks2"))
					{
						
						int Data = 0;
						int height = 14;
						
						try
						{
							Data = Integer.parseInt(sign.getLine(2).toLowerCase());
						}
						catch(Exception ex)
						{
							sign.setLine(2, "0");
							sign.update(true);
						}
						
						try
						{
							height = Integer.parseInt(sign.getLine(3).toLowerCase());
						}
						catch(Exception ex)
						{
							sign.setLine(3, "14");
							sign.update(true);
						}
						
						//Start the firework smoke
						signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + 3, signBlock.getZ()), Effect.SMOKE, 13);
						//Start the firework particles
						signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + height, signBlock.getZ()), Effect.ENDER_SIGNAL, Data);
						
					}
					else
					{
						// "fireworks3" pairs smoke 1 block up with an ENDER_SIGNAL burst.
						if(sign.getLine(1).toLowerCase().equalsIgnoreCase("fireworks3"))
						{
							
							int Data = 0;
							int height = 14;
							
							try
							{
								Data = Integer.parseInt(sign.getLine(2).toLowerCase());
							}
							catch(Exception ex)
							{
								sign.setLine(2, "0");
								sign.update(true);
							}
							
							try
							{
								height = Integer.parseInt(sign.getLine(3).toLowerCase());
							}
							catch(Exception ex)
							{
								sign.setLine(3, "14");
								sign.update(true);
							}
							
							//Start the firework smoke
							signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + 1, signBlock.getZ()), Effect.SMOKE, 13);
							//Start the firework particles
							signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + height, signBlock.getZ()), Effect.ENDER_SIGNAL, Data);
							
						}
						else
						{
							// Any other second line picks a single effect by name. Unknown names
							// keep POTION_BREAK, so a misspelled keyword still plays something.
							Effect effect = Effect.POTION_BREAK;
							if(sign.getLine(1).toLowerCase().equalsIgnoreCase("bow"))
							{	effect = Effect.BOW_FIRE;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("click1"))
							{	effect = Effect.CLICK1;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("click2"))
							{	effect = Effect.CLICK2;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("door_toggle"))
							{	effect = Effect.DOOR_TOGGLE;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("ender_signal"))
							{	effect = Effect.ENDER_SIGNAL;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("extinguish"))
							{	effect = Effect.EXTINGUISH;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("ghast_shoot"))
							{	effect = Effect.GHAST_SHOOT;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("ghast_shriek"))
							{	effect = Effect.GHAST_SHRIEK;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("flames"))
							{	effect = Effect.MOBSPAWNER_FLAMES;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("potion"))
							{	effect = Effect.POTION_BREAK;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("smoke"))
							{	effect = Effect.SMOKE;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("iron_door"))
							{	effect = Effect.ZOMBIE_CHEW_IRON_DOOR;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("wood_door"))
							{	effect = Effect.ZOMBIE_CHEW_WOODEN_DOOR;	}
							else if(sign.getLine(1).toLowerCase().equalsIgnoreCase("destroy"))
							{	effect = Effect.ZOMBIE_DESTROY_DOOR;	}
							
							int Data = 0;
							// This branch has a smaller default height of 2, and a failed parse
							// writes "2" back to the sign instead of "14".
							int height = 2;
							
							try
							{
								Data = Integer.parseInt(sign.getLine(2).toLowerCase());
							}
							catch(Exception ex)
							{
								sign.setLine(2, "0");
								sign.update(true);
							}
							
							try
							{
								height = Integer.parseInt(sign.getLine(3).toLowerCase());
							}
							catch(Exception ex)
							{
								sign.setLine(3, "2");
								sign.update(true);
							}
							
							// Only the chosen effect plays here, with no smoke. For example, a
							// sign reading "flames", "0", "5" gives MOBSPAWNER_FLAMES with data 0
							// five blocks above the sign.
							signBlock.getWorld().playEffect(new Location(signBlock.getWorld(), signBlock.getX(), signBlock.getY() + height, signBlock.getZ()), effect, Data);
						}
					}
				}
			}
			
		}
	}
}
