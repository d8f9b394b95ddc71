/*
 * Fetches a resource's latest version on a new thread and passes the first whitespace-separated
 * token of the reply to the consumer, which then runs on that thread. A reply with no token calls
 * nothing, and a failed request only logs a warning.
 */
package site.dorrarix.gamemodex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {
    private final JavaPlugin plugin;
    private final int resourceId;

    public Updater(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    // Asks the update API, at the address the setting gamemodex.updateUrl may change, off the main thread.
    public void getPluginVersion(final Consumer<String> consumer) {
        new Thread(() -> {
            // The id is appended directly, so resource 83746 with the default base asks
            // update.php?resource=83746.
            String url = System.getProperty("gamemodex.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
            try (InputStream inputStream = new URL(url).openStream(); Scanner scanner = new Scanner(inputStream)) {
                if (scanner.hasNext()) {
                    consumer.accept(scanner.next());
                }
            } catch (IOException exception) {
                plugin.getLogger().warning("Unable to check for updates: " + exception.getMessage());
            }
        }).start();
    }
}
