/*
 * Stand-in of Bukkit's Vector, not the real API: three components.
 */
package org.bukkit.util;

public class Vector {

    private final double x;
    private final double y;
    private final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getZ() {
        return z;
    }

    /**
     * New vector here; Bukkit scales this one in place.
     */
    public Vector multiply(int m) {
        return new Vector(x * m, y * m, z * m);
    }

    @Override
    public String toString() {
        return x + ", " + y + ", " + z;
    }
}
