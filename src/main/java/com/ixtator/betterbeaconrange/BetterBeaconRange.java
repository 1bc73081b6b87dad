/*
 * Recomputes each active beacon's effect range from the blocks in its pyramid. Beacon effect
 * events queue each beacon block into two sets, and each block is queued at most once per cycle. A
 * repeating task started in onEnable empties those sets every 20 ticks. For each queued beacon it
 * sums a configured per-block range, scaled by a per-layer multiplier, over every pyramid layer,
 * and writes the total back when it differs from the beacon's current range.
 */
package com.ixtator.betterbeaconrange;

import com.destroystokyo.paper.event.block.BeaconEffectEvent;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Beacon;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public final class BetterBeaconRange extends JavaPlugin implements Listener {

    /**
     * Set in onEnable and read by Config and the scheduled tasks; null until the plugin is
     * enabled.
     */
    private static BetterBeaconRange betterBeaconRange;
    BukkitTask beaconTask;

    @Override
    public void onEnable() {
        betterBeaconRange = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("BetterBeaconRange").setExecutor(new Commands());
        // Started last, after the instance is stored, because the timer and Config read
        // betterBeaconRange.
        startBeaconChecker();
    }

    @Override
    public void onDisable() {
        // beaconTask is assigned by startBeaconChecker during onEnable.
        beaconTask.cancel();
    }

    public static BetterBeaconRange getPlugin() {
        return betterBeaconRange;
    }

    /**
     * Blocks already queued in the current cycle, used to skip repeat events for the same beacon.
     */
    HashSet<Block> beaconBlocks = new HashSet<>();
    /**
     * Beacon states to measure on the next run of the checker task.
     */
    HashSet<Beacon> beaconsToCheck = new HashSet<>();

    public void startBeaconChecker() {
        // Runs every 20 ticks with no initial delay.
        beaconTask = new BukkitRunnable() {
            public void run() {
                if (beaconsToCheck.size() > 0) {
                    beaconsToCheck.forEach((beacon) -> {
                        Location beaconLocation = beacon.getLocation();
                        int tier = beacon.getTier();
                        double range = 0.0;
                        Location nw = new Location(beaconLocation.getWorld(), 0.0, 0.0, 0.0);
                        Location se = new Location(beaconLocation.getWorld(), 0.0, 0.0, 0.0);
                        double nwx = beacon.getX();
                        double sex = nwx;
                        double y = beacon.getY();
                        double nwz = beacon.getZ();
                        double sez = nwz;
                        // Each pyramid layer below the beacon is one block lower and one block wider on every side
                        for (int i = 1; i <= tier; i++) {
                            nw.set(nwx -= 1, y -= 1, nwz -= 1);
                            se.set(sex += 1, y, sez += 1);
                            // Layer i covers (2i+1) squared blocks: a tier 1 beacon on nine iron
                            // blocks, with IronBlockRange 2 and LevelOneMultiplier 1, gets range
                            // 18.
                            range += calculateLayerRange(nw, se, y, i);
                        }
                        double setRange = range;
                        // Only a changed range is written, in a one-shot task, so beacons whose
                        // pyramid is unchanged are not updated.
                        if (beacon.getEffectRange() != setRange) {
                            new BukkitRunnable() {
                                public void run() {
                                    beacon.setEffectRange(setRange);
                                    beacon.update();
                                    cancel();
                                }
                            }.runTask(betterBeaconRange);
                        }
                    });
                }
                // Clearing both sets means a beacon is measured again only if its effect fires
                // again before the next run.
                beaconsToCheck.clear();
                beaconBlocks.clear();
            }
        }.runTaskTimer(betterBeaconRange, 0, 20);
    }

    @EventHandler
    public void onBeaconEffect(BeaconEffectEvent event) {
        Block block = event.getBlock();
        // The block set decides whether a beacon is queued, however many effect events it fires in
        // one cycle.
        if (!beaconBlocks.contains(block)) {
            beaconBlocks.add(block);
            beaconsToCheck.add((Beacon) block.getState());
        }
    }

    private double calculateLayerRange(final Location nw, final Location se, final double y, final int level) {
        double range = 0.0D;
        double multiplier;
        // Levels outside 1 to 4 fall back to a multiplier of 1.0.
        switch (level) {
            case 1:
                multiplier = Config.getLevelOneMultiplier();
                break;
            case 2:
                multiplier = Config.getLevelTwoMultiplier();
                break;
            case 3:
                multiplier = Config.getLevelThreeMultiplier();
                break;
            case 4:
                multiplier = Config.getLevelFourMultiplier();
                break;
            default:
                multiplier = 1.0D;
                break;
        }
        // Steps one block at a time over the layer's square, with both corners included; y is the
        // layer's height.
        for (double x = nw.getX(); x <= se.getX(); x = x + 1) {
            for (double z = nw.getZ(); z <= se.getZ(); z = z + 1) {
                Material blockType = nw.getWorld().getBlockAt((int)x, (int)y, (int)z).getType();
                switch (blockType) {
                    case IRON_BLOCK:
                        range += Config.getIronBlockRange() * multiplier;
                        break;
                    case GOLD_BLOCK:
                        range += Config.getGoldBlockRange() * multiplier;
                        break;
                    case EMERALD_BLOCK:
                        range += Config.getEmeraldBlockRange() * multiplier;
                        break;
                    case DIAMOND_BLOCK:
                        range += Config.getDiamondBlockRange() * multiplier;
                        break;
                    case NETHERITE_BLOCK:
                        range += Config.getNetheriteBlockRange() * multiplier;
                        break;
                    // Any other block adds nothing to the range and is logged to standard output.
                    default:
                        System.out.println("Found non valid beacon block: " + blockType + "X: " + x + "  Y: " + y + "  Z: " + z);
                        break;
                }
            }
        }
        return range;
    }
}
