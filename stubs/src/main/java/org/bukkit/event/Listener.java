/*
 * Stand-in of Bukkit's Listener, not the real API: a holder of @EventHandler methods.
 */
package org.bukkit.event;

public interface Listener {
}
