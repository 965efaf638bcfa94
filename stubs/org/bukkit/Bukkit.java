// Stand-in for the Bukkit server and its plugin manager; main runs it.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, Command> commands = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    /**
     * A new sender is made on each call in this stub, unlike Bukkit, which returns its one console
     * sender.
     */
    public static CommandSender getConsoleSender() {
        return new CommandSender();
    }

    /**
     * This stub returns a Bukkit object as the plugin manager, unlike Bukkit, which returns a
     * PluginManager.
     */
    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * The owner is ignored in this stub, unlike Bukkit, which keeps it as the inventory's holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static void load() throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        commands.clear();
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        listeners.clear();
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
            String[] line = in.nextLine().split(" ", 2);
            if (line.length < 2) {
                continue;
            }
            Player player = players.computeIfAbsent(line[0], name -> new Player(name, true));
            if (!line[1].equals("click")) {
                dispatchCommand(player, line[1]);
            } else if (player.getOpenInventory() != null) {
                InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory());
                getPluginManager().callEvent(event);
                player.sendMessage("click cancelled: " + event.isCancelled());
            }
        }
    }
}
