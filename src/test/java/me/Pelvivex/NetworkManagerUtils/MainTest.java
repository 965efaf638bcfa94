/*
 * Drives the plugin through the Bukkit stubs against the configured database and checks the text
 * it prints. Before each test, output is captured, the plugin is loaded afresh and users is reset
 * to one row for Notch. Each test then matches only the end of all output so far.
 */
package me.Pelvivex.NetworkManagerUtils;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.PreparedStatement;
import java.util.TimeZone;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

    private static final String USAGE = "/networkmanagerutils info <playername>\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Player alex = new Player("Alex", true);

    @Before
    public void enable() throws Exception {
        // UTC fixes how the stored epoch-millisecond logins format: 1500046000000 is 46000 s past
        // 1500000000 (14-07-2017 02:40:00), so it shows as 14-07-2017 15:26:40.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Auto-flushing UTF-8 capture, so every stub println, § codes included, lands in out.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.load();
        Main.getMySQL().getCon().createStatement().execute("DELETE FROM users");
        PreparedStatement insert = Main.getMySQL().getCon().prepareStatement("INSERT INTO users VALUES (?,?,?,?,?,?,?,?,?,?)");
        // Values follow the table's column order: UUID, name, then first login, last login and
        // last logout in epoch ms, then five counts that show as bans 1, mutes 2, kicks 3, warns 4
        // and reports 5.
        Object[] row = {"069a79f4-44e9-4726-a5be-fca90e38aaf5", "Notch", 1500046000000L, 1600005900000L, 1614728469000L, 1, 2, 3, 4, 5};
        for (int i = 0; i < row.length; i++) {
            insert.setObject(i + 1, row[i]);
        }
        insert.execute();
    }

    private void assertEndsWith(String end) throws Exception {
        String text = out.toString("UTF-8");
        assertTrue(text, text.endsWith(end));
    }

    /**
     * Passes the click to every registered listener and reports whether one of them cancelled it.
     */
    private boolean click(Inventory inventory) throws Exception {
        InventoryClickEvent event = new InventoryClickEvent(inventory);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void enablesWithItsCommand() throws Exception {
        Bukkit.dispatchCommand(alex, "networkmanagerutils");
        assertEndsWith("Successfully enabled §aNetworkManagerUtils\n[Alex] §c| §7" + USAGE);
    }

    @Test
    public void infoOpensTheStatsMenu() throws Exception {
        Bukkit.dispatchCommand(alex, "networkmanagerutils info Notch");
        // Only filled slots are listed: the skull in slot 0, logins in slot 7 and punishments in
        // slot 8.
        assertEndsWith("\n[Alex] opened §aNotch§7's stats\n  0: SKULL_ITEM:3 §bNotch null owner Notch THORNS 1\n"
                + "  7: PAPER:0 §bLogins [§bFirst login §8» §714-07-2017 15:26:40, §bLast login §8» §713-09-2020 14:05:00, §bLast logout §8» §702-03-2021 23:41:09]\n"
                + "  8: ANVIL:0 §cPunishments [§cBans §8» §71, §cMutes §8» §72, §cKicks §8» §73, §cWarns §8» §74, §cReports §8» §75]\n");
    }

    @Test
    public void clicksAreCancelledInTheStatsMenuOnly() throws Exception {
        Bukkit.dispatchCommand(alex, "networkmanagerutils info Notch");
        assertTrue(click(alex.getOpenInventory()));
        assertFalse(click(Bukkit.createInventory(null, 9, "Chest")));
    }

    @Test
    public void withoutTheUsersTableItDoesNotEnable() throws Exception {
        // With the table hidden, the reload prints its "to work" notice and info then gets only
        // the bare usage. The finally block restores the name so that later setups still find
        // users.
        Main.getMySQL().getCon().createStatement().execute("RENAME TABLE users TO users_hidden");
        try {
            Bukkit.load();
            Bukkit.dispatchCommand(alex, "networkmanagerutils info Notch");
            assertEndsWith(" to work\n[Alex] " + USAGE);
        } finally {
            Main.getMySQL().getCon().createStatement().execute("RENAME TABLE users_hidden TO users");
        }
    }

    @Test
    public void unknownPlayersAndNonOpsGetNoMenu() throws Exception {
        Bukkit.dispatchCommand(alex, "networkmanagerutils info Nobody");
        Bukkit.dispatchCommand(new Player("Steve", false), "networkmanagerutils info Notch");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "networkmanagerutils info Notch");
        // The console sender prints with no name prefix.
        assertEndsWith("\n[Alex] §c| §7This player does not exist\n[Alex] " + USAGE + "[Steve] " + USAGE + "§c| §7Only players can open this menu\n");
    }
}
