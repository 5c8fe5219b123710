/*
 * Stand-in of Bukkit's InventoryHolder, not the real API: LeTroll's menus have none.
 */
package org.bukkit.inventory;

public interface InventoryHolder {
}
