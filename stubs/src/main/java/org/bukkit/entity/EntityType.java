/*
 * Stand-in of Bukkit's entity types, not the real API: the ones that LeTroll spawns.
 */
package org.bukkit.entity;

public enum EntityType {
    BAT, VILLAGER
}
