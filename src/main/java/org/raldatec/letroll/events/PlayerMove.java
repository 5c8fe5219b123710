package org.raldatec.letroll.events;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Reads the frozen list shared with InventoryClick. Its members can't move until removed from that
 * list.
 */
public class PlayerMove implements Listener {

    private ArrayList<Player> frozen;

    public PlayerMove(ArrayList<Player> frozen) {
        this.frozen = frozen;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        // Cancelling keeps a frozen player at the move's starting point; this class only reads the
        // list.
        if(frozen.contains(e.getPlayer())) {
            e.setCancelled(true);
        }
    }
}
