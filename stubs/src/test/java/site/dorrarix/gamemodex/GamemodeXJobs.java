package site.dorrarix.gamemodex;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;

import org.junit.Test;

/** Each job of both builds, played by org.bukkit.Server over the module's target/classes in a child JVM. */
public abstract class GamemodeXJobs {
    /** Where 001's update check asks: a closed port unless a test says otherwise. */
    protected String updateUrl = "http://localhost:1/";

    /** Plays the actions, and checks that the plug-in was enabled, that no handler threw and that the parts come in order. */
    protected String play(String actions, String... parts) throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Dgamemodex.updateUrl=" + updateUrl, "org.bukkit.Server", "target/classes").redirectErrorStream(true).start();
        try (OutputStream input = server.getOutputStream()) {
            input.write(actions.getBytes());
        }
        String output = new String(server.getInputStream().readAllBytes());
        assertTrue(output, output.matches("(?s)(?!.*Exception).*GamemodeX has been enabled!.*" + String.join(".*", parts) + ".*"));
        return output;
    }

    @Test
    public void gmxTogglesOwnMaxHealth() throws Exception {
        String output = play("join alice op\nalice /gmx\nshow alice\nalice /gmx\nshow alice",
                "Gamemode updated!", "alice health 60.0/60.0 ", "Gamemode updated!", "alice health 20.0/20.0 ");
        assertTrue(output, !output.contains("[player name]"));
    }

    @Test
    public void gmxTogglesOnlyAnOnlinePlayerNamedInFull() throws Exception {
        play("join alice op\njoin bob\nalice /gmx BOB\nshow bob\nalice /gmx bo\nshow bob\nalice /gmx carol",
                "\\[bob\\] .*Gamemode updated!", "bob health 60.0/60.0 ", "bob health 60.0/60.0 ", "\\[alice\\] .*Player is not online!");
    }

    @Test
    public void gmxRefusesWithoutPermissionOrWithTwoNames() throws Exception {
        String output = play("join alice op\njoin bob\nbob /gmx\nalice /gmx bob alice\nshow bob",
                "\\[bob\\] .*You do not have permission", "\\[alice\\] .*Invalid Usage!", "bob health 20.0/20.0 ");
        assertTrue(output, !output.contains("Gamemode updated!"));
    }

    @Test
    public void listedPlayersKillWhatTheyHitOrShoot() throws Exception {
        play("join alice op\njoin bob\nalice /gmx\nhit alice zombie\nshoot alice bob\nhit bob alice\nshoot bob skeleton",
                "zombie health 0.0", "bob health 0.0", "alice health 60.0", "skeleton health 20.0");
    }

    @Test
    public void doubleJumpLeapsFromTheGroundOutsideCreative() throws Exception {
        play("join alice op\nalice /gmx\nmove alice 0 0 0\nshow alice\nmove alice 0 5 0\nshow alice\nmove alice 0 0 0\nfly alice\nshow alice\n"
                        + "move alice 0 0 0\ncreative alice\nmove alice 0 5 0\nfly alice\nshow alice",
                "allowFlight true flying false velocity 0.0,0.0,0.0", "allowFlight false flying false velocity 0.0,0.0,0.0",
                "allowFlight false flying false velocity -0.0,1.0,1.5", "allowFlight true flying true velocity -0.0,1.0,1.5");
    }

    @Test
    public void quitDropsOnlyTheLeavingPlayersMode() throws Exception {
        play("join alice op\njoin bob op\nbob /gmx dave\nquit bob\njoin bob\nalice /gmx\nquit bob\nhit alice zombie\nquit alice\njoin alice\nshow alice",
                "zombie health 0.0", "alice health 20.0/20.0 ");
    }
}
