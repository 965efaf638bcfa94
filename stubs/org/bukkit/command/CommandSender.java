// Stand-in for Bukkit's CommandSender; as it is, the console: it prints what it is sent and has every permission.
package org.bukkit.command;

public class CommandSender {

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public boolean hasPermission(String permission) {
        return true;
    }
}
