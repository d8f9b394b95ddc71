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
        // These fields hold the last command sender, target or joined player, not the quitting
        // one; a match clears the whole list for everyone.
        if (plugin.enabled.contains(plugin.p.getUniqueId()) || plugin.enabled.contains(plugin.target.getUniqueId())) {
            plugin.enabled.clear();
        } else {
            // Adding then removing leaves the list as it was, except that one earlier copy of this
            // UUID, if present, is dropped.
            plugin.enabled.add(e.getPlayer().getUniqueId());
            plugin.enabled.remove(e.getPlayer().getUniqueId());
        }
    }
}
