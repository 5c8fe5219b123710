/*
 * Stand-in of Bukkit's potion effect types, not the real API: the ones that LeTroll gives.
 */
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION
}
