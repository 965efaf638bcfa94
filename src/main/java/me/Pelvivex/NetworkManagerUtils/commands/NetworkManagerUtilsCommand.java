/*
 * Handles /networkmanagerutils. With no arguments it prints usage. With "info <name>" it looks the
 * name up in the users table to get a UUID and opens a stats menu for the sending player. Both
 * forms need the networkmanagerutils.info permission; a sender without it gets false.
 */
package me.Pelvivex.NetworkManagerUtils.commands;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;

import me.Pelvivex.NetworkManagerUtils.Main;
import me.Pelvivex.NetworkManagerUtils.inventory.PlayerInfo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NetworkManagerUtilsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command cmd, String label, String[] args) {
        // With no arguments, a permitted sender gets the usage line, and the call is handled.
        if (args.length == 0 && commandSender.hasPermission("networkmanagerutils.info")) {
            commandSender.sendMessage("§c| §7/networkmanagerutils info <playername>");
            return true;
        }

        if (args.length == 2 && args[0].equalsIgnoreCase("info") && commandSender.hasPermission("networkmanagerutils.info")) {
            String playername = args[1];
            UUID uuid = getUUID(playername);
            // A name with no row and a failed query both give null here. Returning false also
            // makes Bukkit print the usage after this message.
            if (uuid == null) {
                commandSender.sendMessage("§c| §7This player does not exist");
                return false;
            }
            // The lookup runs before this check, so a console sender still sees the not-exist
            // message for an unknown name.
            if (!(commandSender instanceof Player)) {
                commandSender.sendMessage("§c| §7Only players can open this menu");
                return true;
            }
            new PlayerInfo(uuid, (Player) commandSender, playername).build();
            return true;
        }

        // Unhandled calls return false, so Bukkit prints the registered usage after them.
        return false;
    }

    /**
     * Returns the UUID from the first row whose PLAYERNAME matches, or null when no row matches.
     * Any exception also gives null, including a stored UUID string that UUID.fromString rejects.
     */
    private UUID getUUID(String playername) {
        try {
            PreparedStatement preparedStatement = Main.getMySQL().getCon().prepareStatement("SELECT UUID FROM users WHERE PLAYERNAME=?");
            preparedStatement.setString(1, playername);
            ResultSet resultSet = preparedStatement.executeQuery();
            if (!resultSet.next()) {
                return null;
            }
            return UUID.fromString(resultSet.getString("UUID"));
        } catch(Exception e) {
            return null;
        }
    }
}
