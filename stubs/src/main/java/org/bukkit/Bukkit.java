/*
 * Stand-in of Bukkit's static entry point, not the real API: it hands each call on to the one
 * stand-in Server.
 */
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    /**
     * Drops the owner, which Bukkit keeps as the inventory's holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }

    public static BanList getBanList(BanList.Type type) {
        return server.getBanList(type);
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.getConsoleSender();
    }
}
