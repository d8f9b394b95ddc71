// Bukkit API stand-in: a class whose @EventHandler methods handle events.
package org.bukkit.event;

public interface Listener {
}
