/*
 * Makes each hit by a player listed in the plugin's enabled collection fatal. The attacker is the
 * damager itself or, for a projectile, a shooter that is a player; if that player's UUID is
 * listed, a living target's health is set to 0.
 */
package site.dorrarix.gamemodex.events;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

import site.dorrarix.gamemodex.GamemodeX;

public class PlayerHit implements Listener {
    private final GamemodeX plugin;

    public PlayerHit(GamemodeX plugin) {
        this.plugin = plugin;
    }

    @Deprecated
    @EventHandler
    public void onHit(EntityDamageByEntityEvent event) {
        try {
            Player attacker = null;
            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            } else if (event.getDamager() instanceof Projectile) {
                Projectile projectile = (Projectile) event.getDamager();
                if (projectile.getShooter() instanceof Player) {
                    attacker = (Player) projectile.getShooter();
                }
            }
            // A damager that is neither a player nor a player's projectile leaves attacker null,
            // so the hit passes unchanged.
            if (attacker != null && plugin.enabled.contains(attacker.getUniqueId())) {
                if (!(event.getEntity() instanceof LivingEntity)) return;
                ((LivingEntity) event.getEntity()).setHealth(0);
            }
        } catch (NullPointerException x) {
            // The exception is printed rather than rethrown, so the handler returns normally.
            x.printStackTrace();
        }
    }
}
