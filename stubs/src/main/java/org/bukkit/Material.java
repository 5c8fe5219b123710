/*
 * Stand-in of Bukkit's Material, not the real API: the materials that LeTroll's menus use.
 */
package org.bukkit;

public enum Material {
    ANVIL, BARRIER, COMMAND, DIAMOND, DIAMOND_SWORD, EMERALD, EMERALD_BLOCK, ENCHANTED_BOOK, EYE_OF_ENDER, FEATHER,
    FIREBALL, GLOWSTONE_DUST, ICE, PAPER, PUMPKIN, REDSTONE_BLOCK, SKULL_ITEM, STAINED_GLASS_PANE, STICK, STRING, TNT
}
