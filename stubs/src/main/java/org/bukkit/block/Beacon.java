// Stand-in for the Paper API's Beacon.
package org.bukkit.block;

import java.util.EnumSet;
import org.bukkit.Location;
import org.bukkit.Material;

public class Beacon {
    private final Block block;
    Beacon(Block block) {
        this.block = block;
    }
    public Location getLocation() {
        return new Location(block.world, block.x, block.y, block.z);
    }
    public int getX() {
        return block.x;
    }
    public int getY() {
        return block.y;
    }
    public int getZ() {
        return block.z;
    }
    public int getTier() {
        for (int level = 1; level <= 4; level++) {
            for (int x = -level; x <= level; x++) {
                for (int z = -level; z <= level; z++) {
                    if (!EnumSet.range(Material.IRON_BLOCK, Material.NETHERITE_BLOCK).contains(block.world.getBlockAt(block.x + x, block.y - level, block.z + z).getType())) {
                        return level - 1;
                    }
                }
            }
        }
        return 4;
    }
    public double getEffectRange() {
        return block.effectRange;
    }
    public void setEffectRange(double effectRange) {
        block.effectRange = effectRange;
    }
    /**
     * Applies nothing and returns true: setEffectRange here writes straight to the block, while a
     * Bukkit block state changes the world only on update().
     */
    public boolean update() {
        return true;
    }
}
