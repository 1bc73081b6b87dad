// Stand-in for the Paper API's Location.
package org.bukkit;

/**
 * Holds no yaw or pitch, unlike Bukkit's Location.
 */
public class Location {
    private final World world;
    private double x;
    private double y;
    private double z;
    public Location(World world, double x, double y, double z) {
        this.world = world;
        set(x, y, z);
    }
    public void set(double x, double y, double z) {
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
    public World getWorld() {
        return world;
    }
}
