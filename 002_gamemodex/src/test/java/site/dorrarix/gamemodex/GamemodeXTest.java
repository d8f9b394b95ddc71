package site.dorrarix.gamemodex;

/** Each job of GamemodeXJobs, played through this build. */
public class GamemodeXTest extends GamemodeXJobs {
}
