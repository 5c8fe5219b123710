/*
 * Cancels chat from any player in the muted list it was given, which Main passes in from
 * InventoryClick.
 */
package org.raldatec.letroll.events;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener {

    private ArrayList<Player> muted;

    public PlayerChat(ArrayList<Player> muted) {
        this.muted = muted;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        // Cancelling drops the message entirely; players not in the list chat normally.
        if(muted.contains(e.getPlayer())) {
            e.setCancelled(true);
        }
    }
}
