/*
 * Runs the plugin on the stub server and checks the beacon range each pulse sets: after start,
 * after a bad and a good reload command, and after onDisable.
 */
package com.ixtator.betterbeaconrange;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class BetterBeaconRangeTest {

    // The plugin loads once per run, so its jobs are checked in the order a server runs them.
    @Test
    public void rangeFollowsPyramidConfigReloadAndStop() throws Exception {
        File dataFolder = Files.createTempDirectory("data").toFile();
        Server server = new Server();
        JavaPlugin plugin = server.load(dataFolder);
        World world = new World();
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                world.getBlockAt(x, 63, z).setType(Material.GOLD_BLOCK);
                world.getBlockAt(x, 62, z).setType(Material.DIAMOND_BLOCK);
            }
        }
        // The stub tier is 2, since the 7x7 square at y 61 is air; the expected 118 is 9 gold
        // blocks at 2 each plus 25 diamond blocks at 4 each.
        Block beacon = world.getBlockAt(0, 64, 0);
        beacon.setType(Material.BEACON);
        // Only the middle 3x3 of the gold square is the first layer.
        assertEquals(9 * 2 + 25 * 4, server.pulse(beacon), 0);

        StringBuilder replies = new StringBuilder();
        Command command = plugin.getCommand("BetterBeaconRange");
        // save is not reload, so the executor returns false and the stub Command sends the usage
        // with bbr as the label.
        command.execute(replies::append, "bbr", new String[] {"save"});
        assertEquals("/bbr reload", replies.toString());
        // The file has only these two keys, so any other key reads as 0; the expected 75 is 25
        // diamond blocks at 1 each, times the multiplier 3.
        Files.writeString(new File(dataFolder, "config.yml").toPath(), "DiamondBlockRange: 1\nLevelTwoMultiplier: 3");
        command.execute(replies::append, "bbr", new String[] {"RELOAD"});
        assertEquals(25 * 1 * 3, server.pulse(beacon), 0);

        plugin.onDisable();
        // The range is expected to stay 75 after onDisable, even though a diamond block under the
        // beacon is now gold.
        world.getBlockAt(0, 62, 0).setType(Material.GOLD_BLOCK);
        assertEquals(25 * 1 * 3, server.pulse(beacon), 0);
    }
}
