// Stand-in for the Bukkit API, which no registry serves: the effects that the plug-in plays.
package org.bukkit;

public enum Effect
{
	BOW_FIRE, CLICK1, CLICK2, DOOR_TOGGLE, ENDER_SIGNAL, EXTINGUISH, GHAST_SHOOT, GHAST_SHRIEK,
	MOBSPAWNER_FLAMES, POTION_BREAK, SMOKE, ZOMBIE_CHEW_IRON_DOOR, ZOMBIE_CHEW_WOODEN_DOOR, ZOMBIE_DESTROY_DOOR
}
