/*
 * Stand-in of a Bukkit event, not the real API: the events that the stand-in fires can all be
 * cancelled, so the flag lives here.
 */
package org.bukkit.event;

public abstract class Event {

    /**
     * Every event here can be cancelled; in Bukkit only those that implement Cancellable can.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
