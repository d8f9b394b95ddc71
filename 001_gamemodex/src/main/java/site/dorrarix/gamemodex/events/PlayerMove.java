/*
 * Grants flight to a non-creative player only while the block below them is not air, their max
 * health is 60 and they are not flying. Any other move by a non-creative player takes flight away,
 * and creative players are left as they are.
 */
package site.dorrarix.gamemodex.events;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {

    @Deprecated
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        // Flight is allowed on the ground, so each landing gives one leap.
        if (player.getGameMode() != GameMode.CREATIVE && player.getLocation().subtract(0, 1.0, 0).getBlock().getType() != Material.AIR && player.getMaxHealth() == 60 && !player.isFlying()) {
            player.setAllowFlight(true);
        } else if (player.getGameMode() != GameMode.CREATIVE) {
            player.setAllowFlight(false);
        }
    }
}
