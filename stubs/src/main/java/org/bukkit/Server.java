// Stand-in for the Minecraft server: loads one plug-in and plays the actions that standard input describes (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private static final Map<String, Player> known = new HashMap<>();
    private static PluginDescriptionFile description;
    private static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {Paths.get(args[0]).toUri().toURL()}, Server.class.getClassLoader());
        description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
        plugin.onEnable();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                play(line.trim().split(" +"));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private static void play(String[] words) {
        PluginManager events = Bukkit.getPluginManager();
        Player player = words.length > 1 ? online(words[1]) : null;
        switch (words[0]) {
            case "":
                return;
            case "join":
                player = known.computeIfAbsent(words[1].toLowerCase(), name -> new Player(words[1]));
                if (words.length > 2 && words[2].equals("op")) {
                    player.setOp(true);
                }
                Bukkit.online.add(player);
                events.callEvent(new PlayerJoinEvent(player));
                return;
            case "quit":
                events.callEvent(new PlayerQuitEvent(player));
                Bukkit.online.remove(player);
                return;
            case "hit":
            case "shoot":
                LivingEntity target = online(words[2]) != null ? online(words[2]) : new LivingEntity();
                events.callEvent(new EntityDamageByEntityEvent(words[0].equals("hit") ? player : new Projectile(player), target));
                System.out.println(words[2] + " health " + target.getHealth());
                return;
            case "move":
                double[] at = new double[5];
                for (int i = 2; i < words.length; i++) {
                    at[i - 2] = Double.parseDouble(words[i]);
                }
                player.teleport(new Location(at[0], at[1], at[2], (float) at[3], (float) at[4]));
                events.callEvent(new PlayerMoveEvent(player));
                return;
            case "fly":
                PlayerToggleFlightEvent flight = new PlayerToggleFlightEvent(player);
                boolean allowed = player.getAllowFlight();
                events.callEvent(flight);
                player.setFlying(player.isFlying() || allowed && !flight.isCancelled());
                return;
            case "creative":
                player.setGameMode(GameMode.CREATIVE);
                return;
            case "show":
                System.out.println(player.getName() + " health " + player.getHealth() + "/" + player.getMaxHealth() + " allowFlight "
                        + player.getAllowFlight() + " flying " + player.isFlying() + " velocity " + player.getVelocity());
                return;
        }
        CommandSender sender = words[0].equals("console") ? message -> System.out.println("[CONSOLE] " + message) : online(words[0]);
        String label = words[1].substring(1);
        Map<String, Object> declared = description.getCommands().get(label);
        if (declared == null) {
            sender.sendMessage("Unknown command");
        } else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) {
            // Bukkit replaces <command> in the usage with the label and sends it line by line;
            // this stub sends it verbatim, and sends the text null when no usage is declared.
            sender.sendMessage(String.valueOf(declared.get("usage")));
        }
    }

    private static Player online(String name) {
        return Bukkit.online.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
