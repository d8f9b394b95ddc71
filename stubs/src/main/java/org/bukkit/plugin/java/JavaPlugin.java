// Bukkit API stand-in: the class a plug-in's main class extends.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Logger getLogger() {
        return Logger.getLogger(getDescription().getName());
    }

    public PluginDescriptionFile getDescription() {
        // Bukkit keeps one description, while this stub reparses plugin.yml on every call.
        return new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    }
}
