/*
 * Stand-in of primed TNT, not the real API: it prints the fuse that it is given.
 */
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class TNTPrimed {

    /**
     * Only prints; Bukkit's sets when the TNT goes off.
     */
    public void setFuseTicks(int fuseTicks) {
        Bukkit.getServer().print("TNT fuse " + fuseTicks + " ticks");
    }
}
