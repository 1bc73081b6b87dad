// Stand-in for the Paper server.
package org.bukkit;

import com.destroystokyo.paper.event.block.BeaconEffectEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    public PluginManager getPluginManager() {
        return pluginManager;
    }
    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }
    public JavaPlugin load(File dataFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name.toLowerCase(), new Command(command.get("usage"))));
        // Builds the main class with this class's own loader, unlike Bukkit, which gives each
        // plugin its own class loader.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, dataFolder);
        plugin.onEnable();
        return plugin;
    }
    public double pulse(Block beacon) throws ReflectiveOperationException {
        // Fires one event with no player for each pulse, while Paper fires BeaconEffectEvent once
        // for each player the beacon affects.
        pluginManager.callEvent(new BeaconEffectEvent(beacon));
        BukkitRunnable.tick();
        BukkitRunnable.tick();
        return beacon.getState().getEffectRange();
    }
    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        JavaPlugin plugin = server.load(new File("plugins/BetterBeaconRange"));
        World world = new World();
        Scanner console = new Scanner(System.in);
        while (console.hasNext()) {
            String word = console.next();
            switch (word) {
                case "setblock" -> world.getBlockAt(console.nextInt(), console.nextInt(), console.nextInt()).setType(Material.valueOf(console.next()));
                case "pulse" -> System.out.println(server.pulse(world.getBlockAt(console.nextInt(), console.nextInt(), console.nextInt())));
                case "stop" -> {
                    plugin.onDisable();
                    return;
                }
                default -> server.getCommand(word).execute(System.out::println, word, new Scanner(console.nextLine()).tokens().toArray(String[]::new));
            }
        }
    }
}
