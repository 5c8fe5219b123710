/*
 * Stand-in of a Bukkit item stack, not the real API: a material, its data value and its meta.
 */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private final short damage;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /**
     * The meta set on this item, or a new one (a SkullMeta for a skull) to fill and set.
     */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            // Returns the set meta itself, where Bukkit returns a copy.
            return meta;
        }
        return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return type + (damage != 0 ? ":" + damage : "") + (meta != null ? " " + meta : "");
    }
}
