// Stand-in for the Bukkit server: the calls that the plugin makes; main loads the plugin, then reads
// "<player> <command line>" and "<player> click" lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, Command> commands = new HashMap<>();
    private static PluginManager pluginManager;

    public static CommandSender getConsoleSender() {
        return new CommandSender();
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    @SuppressWarnings("unchecked")
    public static void load() throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        commands.clear();
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        pluginManager = new PluginManager();
        ((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).onEnable();
    }

    public static void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        commands.getOrDefault(words[0].toLowerCase(), new Command("Unknown command")).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        load();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().trim().split(" ", 2);
            if (line.length < 2) {
                continue;
            }
            Player player = players.computeIfAbsent(line[0], name -> new Player(name, true));
            if (!line[1].equals("click")) {
                dispatchCommand(player, line[1]);
            } else if (player.getOpenInventory() != null) {
                InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory());
                pluginManager.callEvent(event);
                System.out.println("[" + line[0] + "] click cancelled: " + event.isCancelled());
            }
        }
    }
}
