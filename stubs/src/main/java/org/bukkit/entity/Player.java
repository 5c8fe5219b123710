/*
 * Stand-in of a Bukkit player, not the real API: a name, an operator flag, a place and the
 * inventory that is open, printing every message and effect that reaches the player.
 */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements HumanEntity, CommandSender {

    private final String name;
    private final boolean op;
    private final PlayerInventory inventory;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private Inventory openInventory;

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
        this.inventory = new PlayerInventory(name);
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print("message to " + name + ": " + message);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        Bukkit.getServer().print(name + " opened \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                Bukkit.getServer().print("  slot " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    /**
     * This gives null when no inventory is open, unlike Bukkit, whose getOpenInventory answers an
     * InventoryView.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        Bukkit.getServer().print("velocity " + name + ": " + velocity);
    }

    /**
     * The effect is only printed here and is not kept on the player.
     */
    public void addPotionEffect(PotionEffect effect) {
        Bukkit.getServer().print("potion effect " + name + ": " + effect);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void setFireTicks(int ticks) {
        Bukkit.getServer().print("fire ticks " + name + ": " + ticks);
    }

    public void kickPlayer(String message) {
        Bukkit.getServer().print("kick " + name + ": " + message);
        Bukkit.getServer().remove(this);
    }
}
