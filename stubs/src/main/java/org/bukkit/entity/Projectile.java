// Bukkit API stand-in: an arrow, say, and who shot it.
package org.bukkit.entity;

public class Projectile {
    private final LivingEntity shooter;

    public Projectile(LivingEntity shooter) {
        this.shooter = shooter;
    }

    public LivingEntity getShooter() {
        return shooter;
    }
}
