/*
 * Stores the joining player in the plugin's shared p and target fields and resets max health to 20
 * unless that UUID is enabled.
 */
package site.dorrarix.gamemodex.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import site.dorrarix.gamemodex.GamemodeX;

public class PlayerJoin implements Listener {
    private final GamemodeX plugin;

    public PlayerJoin(GamemodeX plugin) {
        this.plugin = plugin;
    }

    @Deprecated
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        plugin.p = e.getPlayer();
        plugin.target = e.getPlayer();
        // Both fields hold the same player here, so the two tests check one UUID.
        if (!plugin.enabled.contains(plugin.p.getUniqueId()) || !plugin.enabled.contains(plugin.target.getUniqueId())){
            e.getPlayer().setMaxHealth(20);
        }
    }
}
