// Bukkit API stand-in: a place and a look in a flat world, solid below y = 0.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
    private double x, y, z;
    private final float yaw, pitch;

    public Location(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public Location subtract(double x, double y, double z) {
        this.x -= x;
        this.y -= y;
        this.z -= z;
        return this;
    }

    public Vector getDirection() {
        double horizontal = Math.cos(Math.toRadians(pitch));
        return new Vector(-horizontal * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)),
                horizontal * Math.cos(Math.toRadians(yaw)));
    }

    /**
     * Bukkit gives the world's block at the floored coordinates; this stub reads only y.
     */
    public Block getBlock() {
        return new Block(y < 0 ? Material.STONE : Material.AIR);
    }

    @Override
    public Location clone() {
        return new Location(x, y, z, yaw, pitch);
    }
}
