// Stand-in for the Paper API's Block.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    final World world;
    final int x;
    final int y;
    final int z;
    double effectRange;
    private Material type = Material.AIR;
    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public Material getType() {
        return type;
    }
    public void setType(Material type) {
        this.type = type;
    }
    /**
     * Returns a live view of this block, not the snapshot that Bukkit's getState gives.
     */
    public Beacon getState() {
        return new Beacon(this);
    }
}
