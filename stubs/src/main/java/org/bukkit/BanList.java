/*
 * Stand-in of Bukkit's ban list, not the real API: it keeps each banned name with its reason and
 * end, and tells a joining player whether a ban still stands.
 */
package org.bukkit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BanList {

    public enum Type {
        NAME
    }

    private static class Entry {
        private final String reason;
        private final Date end;

        private Entry(String reason, Date end) {
            this.reason = reason;
            this.end = end;
        }
    }

    private final Map<String, Entry> bans = new HashMap<>();

    /**
     * Returns nothing, unlike Bukkit, whose addBan returns the new BanEntry.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        bans.put(target.toLowerCase(), new Entry(reason, expires));
        Bukkit.getServer().print("ban entry " + target + ": reason " + reason + ", until " + expires + ", by " + source);
    }

    /**
     * Why the name may not join, or null while no ban of it stands. A ban without an end stands
     * for ever.
     */
    public String refusal(String name) {
        Entry entry = bans.get(name.toLowerCase());
        if (entry == null || (entry.end != null && entry.end.before(new Date()))) {
            return null;
        }
        return "banned for " + entry.reason + " until " + entry.end;
    }
}
