/*
 * Stand-in of Bukkit's SkullMeta, not the real API: a head's meta with the player whose skin it shows.
 */
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

    private String owner;

    public void setOwner(String owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return super.toString() + " owner " + owner;
    }
}
