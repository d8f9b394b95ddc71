/*
 * Turns the flight toggle of a non-creative player with 60 max health into a leap: the toggle is
 * cancelled, flight is switched off and the player is launched along their look.
 */
package site.dorrarix.gamemodex.events;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class PlayerFlight implements Listener {

    @Deprecated
    @EventHandler
    public void onPlayerToggleFlight(PlayerToggleFlightEvent e) {
        Player player = e.getPlayer();
        // A double jump with the mode's 60 max health becomes a leap instead of flight.
        if (player.getGameMode() != GameMode.CREATIVE && player.getMaxHealth() == 60) {
            e.setCancelled(true);
            player.setAllowFlight(false);
            player.setFlying(false);
            // The look is scaled by 1.5 and the upward speed is then fixed at 1, so yaw 0 and
            // pitch 0 give the velocity -0.0,1.0,1.5.
            player.setVelocity(player.getLocation().getDirection().multiply(1.5).setY(1));
        }
    }
}
