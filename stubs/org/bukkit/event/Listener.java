// Stand-in for the Bukkit API, which no registry serves: a class with event handlers.
package org.bukkit.event;

public interface Listener
{
}
