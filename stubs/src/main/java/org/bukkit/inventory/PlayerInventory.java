/*
 * Stand-in of a player's own inventory, not the real API: it prints the helmet put on.
 */
package org.bukkit.inventory;

import org.bukkit.Bukkit;

public class PlayerInventory {

    private final String owner;

    public PlayerInventory(String owner) {
        this.owner = owner;
    }

    public void setHelmet(ItemStack helmet) {
        Bukkit.getServer().print("helmet " + owner + ": " + helmet);
    }
}
