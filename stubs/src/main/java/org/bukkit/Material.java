// Stand-in for the Paper API's Material.
package org.bukkit;

/**
 * Lists only a few of Bukkit's materials.
 */
public enum Material {
    AIR, STONE, BEACON, IRON_BLOCK, GOLD_BLOCK, EMERALD_BLOCK, DIAMOND_BLOCK, NETHERITE_BLOCK
}
