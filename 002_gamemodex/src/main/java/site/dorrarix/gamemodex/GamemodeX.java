/*
 * Gives players a toggled mode with triple max health, one-hit kills and a ground-based double
 * jump. The /gmx command adds or removes a UUID in an in-memory list and swaps max health between
 * 20 and 60. The hit handler reads that list, while the move and flight-toggle handlers look only
 * for a max health of exactly 60. Quitting drops the UUID, so a rejoining player fails the join
 * check and is reset to 20 max health. The command and the join handler share the p and target
 * fields and overwrite them on each call.
 */
package site.dorrarix.gamemodex;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class GamemodeX extends JavaPlugin implements Listener{
    /**
     * UUIDs with the mode on; the list is held only in memory, so it empties whenever the plugin
     * is reloaded or the server restarts.
     */
    ArrayList<UUID> enabled = new ArrayList<>();
    Player p;
    Player target;
    @Override
    public void onEnable() {
        // Plugin startup logic
        System.out.println("GamemodeX has been enabled!");
        System.out.println("Created By: ExampleDev");
        // Registers this same instance as the listener, so the event handlers read the same list
        // that the command changes.
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Deprecated
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equals("gmx")) {
            // Console senders get no reply and no change.
            if (!(sender instanceof  Player)) return true;
            p = (Player) sender;
            if (!p.hasPermission("gamemodex.command")) {
                p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " You do not have permission to use this command!");
                return true;
            }
            if (args.length == 0){
                if (enabled.contains(p.getUniqueId())) {
                    enabled.remove(p.getUniqueId());
                    // Health changes only when max health is exactly 60 (or exactly 20 when
                    // enabling); with any other value the list still toggles, but health stays and
                    // no message is sent.
                    if (p.getMaxHealth() == 60){
                        p.setMaxHealth(20.0);
                        p.setHealth(20.0);
                        p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Gamemode updated!");
                    }
                }
                else {
                enabled.add(p.getUniqueId());
                if (p.getMaxHealth() == 20) {
                    p.setMaxHealth(60.0);
                    p.setHealth(60.0);
                    p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Gamemode updated!");
                    }
                }
            } else if (args.length == 1) {
                target = Bukkit.getPlayer(args[0]);
                if (target == null){
                    p.sendMessage(ChatColor.RED + "Player is not online!");
                    return true;
                }
                else if (args[0].equalsIgnoreCase(target.getName())) {
                    if (enabled.contains(target.getUniqueId())) {
                        enabled.remove(target.getUniqueId());
                        if (target.getMaxHealth() == 60) {
                            target.setMaxHealth(20.0);
                            target.setHealth(20.0);
                            target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Gamemode updated!");
                        }
                    } else {
                        enabled.add(target.getUniqueId());
                        if (target.getMaxHealth() == 20) {
                            target.setMaxHealth(60.0);
                            target.setHealth(60.0);
                            target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Gamemode updated!");
                        }
                    }
                }
            }
            else {
                // Two or more arguments land here.
                p.sendMessage(ChatColor.RED + "Invalid Usage! /gmx || /gmx (player name)");
                return true;
            }
            return true;
        }
        return false;
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        // Either branch ends with the UUID absent from the list.
        if (enabled.contains(e.getPlayer().getUniqueId())) {
            enabled.remove(e.getPlayer().getUniqueId());
        } else {
            enabled.add(e.getPlayer().getUniqueId());
            enabled.remove(e.getPlayer().getUniqueId());
        }
    }
    @Deprecated
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        p = e.getPlayer();
        target = e.getPlayer();
        // Both checks test the same player, so anyone not in the list gets max health 20; this
        // includes everyone who has quit and rejoined.
        if (enabled.contains(p.getUniqueId()) && enabled.contains(target.getUniqueId())) {
        } else {
            e.getPlayer().setMaxHealth(20.0);
        }
    }
    @Deprecated
    @EventHandler
    public void onHit(EntityDamageByEntityEvent event) {
            try {
                Player attacker = null;
                // The attacker is a player hitting directly or the player who fired the
                // projectile; any other damager leaves it null and nothing happens.
                if (event.getDamager() instanceof Player) {
                    attacker = (Player) event.getDamager();
                } else if (event.getDamager() instanceof Projectile) {
                    Projectile projectile = (Projectile) event.getDamager();
                    if (projectile.getShooter() instanceof Player) {
                        attacker = (Player) projectile.getShooter();
                    }
                }
                if (attacker != null && enabled.contains(attacker.getUniqueId())) {
                    if (!(event.getEntity() instanceof LivingEntity)) return;
                    ((LivingEntity) event.getEntity()).setHealth(0);
                }
            } catch (NullPointerException x) {
                x.printStackTrace();

            }
    }
    // Turns the flight toggle of a non-creative player with 60 max health into a forward leap
    @Deprecated
    @EventHandler
    public void onPlayerToggleFlight(PlayerToggleFlightEvent e) {
        Player player = e.getPlayer();
        if (player.getGameMode() != GameMode.CREATIVE && player.getMaxHealth() == 60) {
            // Cancelling stops the player from starting to fly. Turning allowFlight off means
            // onPlayerMove must re-enable it on the ground before another leap works.
            e.setCancelled(true);
            player.setAllowFlight(false);
            player.setFlying(false);
             // For example, facing straight along x gives direction (1,0,0), which becomes
             // (1.5,0,0); with Y then set to 1 the velocity is (1.5,1,0). Looking up or down still
             // gets a fixed Y of 1.
             player.setVelocity(player.getLocation().getDirection().multiply(1.5).setY(1));
        }
    }
    @Deprecated
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        // The block one below the player's location must not be air, so flight is allowed only
        // when standing on or just above something; landing re-arms the leap.
        if (player.getGameMode() != GameMode.CREATIVE && player.getLocation().subtract(0, 1.0, 0).getBlock().getType() != Material.AIR && player.getMaxHealth() == 60 && !player.isFlying()) {
            player.setAllowFlight(true);
        } else if (player.getGameMode() != GameMode.CREATIVE){
            player.setAllowFlight(false);
        }
    }

}
