/*
 * Stand-in of Bukkit's AsyncPlayerChatEvent, not the real API: a player sends a chat message.
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

    /**
     * Carries no message, unlike Bukkit's, which has one to read and change.
     */
    public AsyncPlayerChatEvent(Player player) {
        super(player);
    }
}
