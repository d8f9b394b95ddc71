/*
 * Starts a local update server that answers a given version for resource 83746, points the
 * inherited updateUrl at it, and checks that the enabled plug-in prints the expected message.
 */
package site.dorrarix.gamemodex;

import java.net.ServerSocket;

import org.junit.Test;
import org.spigotmc.UpdateServer;

/** Each job of GamemodeXJobs, and the update check, played through this build. */
public class GamemodeXTest extends GamemodeXJobs {

    private void checkAgainst(String version, String expected) throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            updateUrl = "http://localhost:" + free.getLocalPort() + "/legacy/update.php?resource=";
            // Binding to port 0 picks a free port, and closing it here lets UpdateServer bind that
            // same port.
            free.close();
            UpdateServer.main(new String[] {String.valueOf(free.getLocalPort()), "83746=" + version});
        }
        play("", expected);
    }

    @Test
    public void updateCheckComparesTheLatestVersion() throws Exception {
        checkAgainst("1.0", "You are running the latest version");
        checkAgainst("1.1", "There is an update available");
    }
}
