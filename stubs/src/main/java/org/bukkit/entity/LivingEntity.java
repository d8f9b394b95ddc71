// Bukkit API stand-in: a mob or a player, with health.
package org.bukkit.entity;

public class LivingEntity {
    private double health = 20, maxHealth = 20;

    public double getHealth() {
        return health;
    }

    /**
     * Unchecked here; Bukkit throws outside 0 to max health.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
        health = Math.min(health, maxHealth);
    }
}
