// Bukkit API stand-in: what a block is made of.
package org.bukkit;

public enum Material {
    AIR, STONE
}
