/*
 * Runs the plugin. On enable it registers five event listeners and logs whether the descriptor
 * version matches the one Updater reports. It also handles the gmx command, which toggles a
 * player's UUID in the shared enabled list. When that player's max health is exactly 20 or 60, the
 * command swaps it to the other value and heals to full. PlayerJoin and PlayerQuit read and change
 * the same list and the public p and target fields, so the command and those listeners share one
 * state.
 */
package site.dorrarix.gamemodex;

import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import site.dorrarix.gamemodex.events.PlayerFlight;
import site.dorrarix.gamemodex.events.PlayerHit;
import site.dorrarix.gamemodex.events.PlayerJoin;
import site.dorrarix.gamemodex.events.PlayerMove;
import site.dorrarix.gamemodex.events.PlayerQuit;
import site.dorrarix.gamemodex.utils.Updater;

public final class GamemodeX extends JavaPlugin {

    /**
     * UUIDs of players currently in the mode; contains and remove scan the whole list, and the
     * command adds a UUID only after checking it is absent.
     */
    public ArrayList<UUID> enabled = new ArrayList<>();
    /**
     * Last command sender, overwritten on each gmx use by a player and on each join by PlayerJoin,
     * so it holds no lasting meaning between calls.
     */
    public Player p;
    /**
     * Last resolved target of gmx, also set to the joining player by PlayerJoin.
     */
    public Player target;

    @Override
    public void onEnable() {
        getLogger().log(Level.INFO, "GamemodeX has been enabled!\nCreated By: Quillfen");
        setupHandlers();
        UpdateChecker();
    }


    public void UpdateChecker(){
        final Logger logger = getLogger();
        // The callback compares versions case-insensitively, so "1.2-beta" against "1.2-BETA" logs
        // the info line while any differing string logs the warning.
        new Updater(this, 83746).getPluginVersion(version -> {
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
                logger.info("--> You are running the latest version of GamemodeX! <---");
            } else {
                logger.warning("---> There is an update available for GamemodeX! <---");
            }
        });

    }

    public void setupHandlers() {
        // Only PlayerHit, PlayerJoin and PlayerQuit get the plugin instance and so can reach the
        // shared list; PlayerFlight and PlayerMove are built without it.
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new PlayerFlight(), this);
        pm.registerEvents(new PlayerHit(this), this);
        pm.registerEvents(new PlayerJoin(this), this);
        pm.registerEvents(new PlayerMove(), this);
        pm.registerEvents(new PlayerQuit(this), this);
    }


    @Deprecated
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equals("gmx")) {
            // Console and other non-player senders get no reply; returning true still stops Bukkit
            // from printing the usage text.
            if (!(sender instanceof Player)) {
                return true;
            }
            p = (Player) sender;
            if (!p.hasPermission("gamemodex.command")) {
                p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " You do not have permission to use this command!");
                return true;
            } else if (args.length == 0) {
                // Membership flips on every call, but health changes only at exactly 20 or 60: a
                // player with max health 40 is added to the list with no health change and no
                // message.
                if (enabled.contains(p.getUniqueId())) {
                    enabled.remove(p.getUniqueId());
                    if (p.getMaxHealth() == 60) {
                        p.setMaxHealth(20);
                        p.setHealth(20);
                        p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Gamemode updated!");
                    }
                } else {
                    enabled.add(p.getUniqueId());
                    if (p.getMaxHealth() == 20) {
                        p.setMaxHealth(60);
                        p.setHealth(60);
                        p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Gamemode updated!");
                    }
                }
            } else if (args.length == 1) {
                // Bukkit.getPlayer matches an online name by case-insensitive prefix, so "ste" can
                // return "Steve"; the exact-name check below then makes such a partial name do
                // nothing, with no reply.
                target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    p.sendMessage(ChatColor.RED + "Player is not online!");
                    return true;
                }
                if (args[0].equalsIgnoreCase(target.getName())){
                    if (enabled.contains(target.getUniqueId())) {
                        enabled.remove(target.getUniqueId());
                        if (target.getMaxHealth() == 60) {
                            target.setMaxHealth(20);
                            target.setHealth(20);
                            target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " Gamemode updated!");
                        }
                    } else {
                        enabled.add(target.getUniqueId());
                        if (target.getMaxHealth() == 20) {
                            target.setMaxHealth(60);
                            target.setHealth(60);
                            target.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.YELLOW + "" + ChatColor.BOLD + "GamemodeX" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " Gamemode updated!");
                        }
                    }
                }
            } else {
                // Two or more arguments land here.
                p.sendMessage(ChatColor.RED + "Invalid Usage! /gmx || /gmx (player name)");
                return true;
            }
            return true;
        }
        // Reached only for commands other than gmx.
        return false;
    }
}
