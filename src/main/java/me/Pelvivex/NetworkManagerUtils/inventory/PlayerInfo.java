/*
 * Builds and opens a nine-slot menu for one player's record, with a head in slot 0, login times in
 * slot 7 and punishment counts in slot 8. build first loads the database row through playerData
 * into a map keyed by column name. It then formats those values into item lore. The title's "'s
 * stats" ending is what the click listener matches to lock the menu.
 */
package me.Pelvivex.NetworkManagerUtils.inventory;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import me.Pelvivex.NetworkManagerUtils.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class PlayerInfo {

    private UUID uuid;
    /**
     * This is the player the menu opens for, not the player it describes.
     */
    private Player player;
    private String playername;

    public PlayerInfo(UUID uuid, Player player, String playername) {
        this.uuid = uuid;
        this.player = player;
        this.playername = playername;
    }

    public void build() {
        // Times are formatted in the server's default time zone; for example, 0 in a UTC zone
        // prints as 01-01-1970 00:00:00.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // If no row matches, the map is empty, and the (long) casts below throw a
        // NullPointerException when unboxing null.
        HashMap<String, Object> data = playerData();
        // The green colour code comes before the name only, so the title still ends in the plain
        // text the listener checks.
        Inventory inventory = Bukkit.createInventory(null, 9, "§a" + playername + "§7's stats");

        ItemStack skull = new ItemStack(Material.SKULL_ITEM);
        // damage value 3 is the player head variant
        skull.setDurability((short) 3);
        SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
        skullMeta.setOwner(playername);
        skullMeta.setDisplayName(ChatColor.AQUA + playername);
        skull.setItemMeta(skullMeta);
        // Thorns gives the head an enchanted glint; addUnsafeEnchantment allows it on an item that
        // couldn't normally take it.
        skull.addUnsafeEnchantment(Enchantment.THORNS, 1);
        inventory.setItem(0, skull);

        ItemStack loginStack = new ItemStack(Material.PAPER);
        ItemMeta loginMeta = loginStack.getItemMeta();
        loginMeta.setDisplayName("§bLogins");
        loginMeta.setLore(new ArrayList<>(Arrays.asList(
                "§bFirst login §8» §7" + dateFormat.format(new Date((long)data.get("FIRSTLOGIN"))),
                "§bLast login §8» §7" + dateFormat.format(new Date((long)data.get("LASTLOGIN"))),
                "§bLast logout §8» §7" + dateFormat.format(new Date((long)data.get("LASTLOGOUT"))))));
        loginStack.setItemMeta(loginMeta);
        inventory.setItem(7, loginStack);

        ItemStack punishStack = new ItemStack(Material.ANVIL);
        ItemMeta punishMeta = punishStack.getItemMeta();
        punishMeta.setDisplayName("§cPunishments");
        // String concatenation turns a missing count into the text "null" instead of throwing.
        punishMeta.setLore(new ArrayList<>(Arrays.asList(
                "§cBans §8» §7" + data.get("BANS"),
                "§cMutes §8» §7" + data.get("MUTES"),
                "§cKicks §8» §7" + data.get("KICKS"),
                "§cWarns §8» §7" + data.get("WARNS"),
                "§cReports §8» §7" + data.get("REPORTS"))));
        punishStack.setItemMeta(punishMeta);
        inventory.setItem(8, punishStack);

        player.openInventory(inventory);
    }

    private HashMap<String, Object> playerData() {
        HashMap<String, Object> map = new HashMap<>();
        ResultSet resultSet = Main.getMySQL().query("SELECT * FROM users WHERE UUID='" + uuid.toString() + "'");
        try {
            // If several rows match, each overwrites the same keys, so the last row's values are
            // kept.
            while (resultSet.next()) {
                map.put("FIRSTLOGIN", resultSet.getLong("FIRSTLOGIN"));
                map.put("LASTLOGIN", resultSet.getLong("LASTLOGIN"));
                map.put("LASTLOGOUT", resultSet.getLong("LASTLOGOUT"));

                map.put("BANS", resultSet.getLong("BANS"));
                map.put("MUTES", resultSet.getLong("MUTES"));
                map.put("KICKS", resultSet.getLong("KICKS"));
                map.put("WARNS", resultSet.getLong("WARNS"));
                map.put("REPORTS", resultSet.getLong("REPORTS"));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return map;
    }
}
