/*
 * Reads the beacon range settings from the plugin's configuration: a range value for each of the
 * five pyramid block types and a multiplier for each pyramid level from one to four. Each getter
 * calls plugin.getConfig() on every use instead of caching the value.
 */
package com.ixtator.betterbeaconrange;

import org.bukkit.plugin.Plugin;

public class Config {
    /**
     * Captured once when Config is first loaded, so the class must not be used before
     * BetterBeaconRange.onEnable has stored its instance.
     */
    static Plugin plugin = BetterBeaconRange.getPlugin();

    public static double getIronBlockRange() {
        return plugin.getConfig().getDouble("IronBlockRange");
    }
    public static double getGoldBlockRange() {
        return plugin.getConfig().getDouble("GoldBlockRange");
    }
    public static double getEmeraldBlockRange() {
        return plugin.getConfig().getDouble("EmeraldBlockRange");
    }
    public static double getDiamondBlockRange() {
        return plugin.getConfig().getDouble("DiamondBlockRange");
    }
    public static double getNetheriteBlockRange() {
        return plugin.getConfig().getDouble("NetheriteBlockRange");
    }
    public static double getLevelOneMultiplier() {
        return plugin.getConfig().getDouble("LevelOneMultiplier");
    }
    public static double getLevelTwoMultiplier() {
        return plugin.getConfig().getDouble("LevelTwoMultiplier");
    }
    public static double getLevelThreeMultiplier() {
        return plugin.getConfig().getDouble("LevelThreeMultiplier");
    }
    public static double getLevelFourMultiplier() {
        return plugin.getConfig().getDouble("LevelFourMultiplier");
    }
}
