/*
 * Stand-in of Bukkit's HumanEntity, not the real API: what clicks in an inventory. Player is the
 * only one.
 */
package org.bukkit.entity;

public interface HumanEntity {
}
