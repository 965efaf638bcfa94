/*
 * Starts the plugin by storing itself and a MySQL helper in static fields, then connecting. The
 * command and the click listener are registered only when the connection succeeds and a users
 * table exists. The static getters share these objects with the command and menu code.
 */
package me.Pelvivex.NetworkManagerUtils;

import me.Pelvivex.NetworkManagerUtils.commands.NetworkManagerUtilsCommand;
import me.Pelvivex.NetworkManagerUtils.events.InventoryListener;
import me.Pelvivex.NetworkManagerUtils.sql.MySQL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;

    private static MySQL mySQL;

    @Override
    public void onEnable() {
        // This is set first, so code running later in enable can reach the plugin through
        // getInstance.
        instance = this;
        Bukkit.getConsoleSender().sendMessage("§c| §7Enabling §aNetworkManagerUtils§7...");
        mySQL = new MySQL();
        mySQL.connect();
        // Without a connection, enabling stops here and nothing is registered.
        if (!mySQL.isConnected()) {
            return;
        }
        // A missing users table also stops enabling before the command and listener are
        // registered.
        if (!mySQL.tableExist("users")) {
            Bukkit.getConsoleSender().sendMessage("§c| §cThis plugin requires §4https://www.spigotmc.org/resources/networkmanager.28456/§c to work");
            return;
        }
        Bukkit.getConsoleSender().sendMessage("§c| §7Successfully enabled §aNetworkManagerUtils");
        commands();
        events();
    }

    private void events() {
        Bukkit.getPluginManager().registerEvents(new InventoryListener(), this);
    }

    private void commands() {
        getCommand("networkmanagerutils").setExecutor(new NetworkManagerUtilsCommand());
    }

    public static Main getInstance() {
        return instance;
    }

    public static MySQL getMySQL() {
        return mySQL;
    }
}
