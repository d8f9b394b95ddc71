/*
 * Takes each quitting player's UUID out of the plugin's shared enabled list, so a rejoining player
 * starts outside the list.
 */
package site.dorrarix.gamemodex.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import site.dorrarix.gamemodex.GamemodeX;

public class PlayerQuit implements Listener {
    private final GamemodeX plugin;

    public PlayerQuit(GamemodeX plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        // A listed player leaves the mode on quit; the others keep it.
        if (plugin.enabled.contains(e.getPlayer().getUniqueId())) {
            plugin.enabled.remove(e.getPlayer().getUniqueId());
        } else {
            // For an absent UUID, the add appends it and the remove deletes that same entry,
            // leaving the list as it was.
            plugin.enabled.add(e.getPlayer().getUniqueId());
            plugin.enabled.remove(e.getPlayer().getUniqueId());
        }
    }
}
