/*
 * Reloads the plugin's settings when the only argument is reload in any letter case, then confirms
 * to the sender; any other input returns false, so the server shows the usage.
 */
package com.ixtator.betterbeaconrange;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Runs the BetterBeaconRange command: reload rereads config.yml.
 */
public class Commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            BetterBeaconRange.getPlugin().reloadConfig();
            sender.sendMessage("Configuration reloaded.");
            return true;
        }
        return false;
    }
}
