// Bukkit API stand-in: a player, or a projectile, hits a living entity.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDamageByEntityEvent {
    private final Object damager;
    private final LivingEntity entity;

    public EntityDamageByEntityEvent(Object damager, LivingEntity entity) {
        this.damager = damager;
        this.entity = entity;
    }

    public Object getDamager() {
        return damager;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
