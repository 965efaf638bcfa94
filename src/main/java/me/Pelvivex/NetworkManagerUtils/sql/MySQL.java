/*
 * Keeps one JDBC connection to a MySQL server, opened by connect from the host, port, database,
 * username and password entries of the plugin config. tableExist and query need that connection,
 * so connect must succeed first, or they throw a NullPointerException. A failed connect only
 * prints the error to the console and leaves con as it was.
 */
package me.Pelvivex.NetworkManagerUtils.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import me.Pelvivex.NetworkManagerUtils.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class MySQL {

    private Connection con;

    public void connect() {
        FileConfiguration config = Main.getInstance().getConfig();
        try {
            con = DriverManager.getConnection("jdbc:mysql://" + config.getString("host") + ":" + config.getInt("port") + "/" + config.getString("database"),
                    config.getString("username"), config.getString("password"));
        } catch (SQLException e) {
            Bukkit.getConsoleSender().sendMessage("§c| §cCould not connect to MySQL: " + e.getMessage());
        }
    }

    public boolean isConnected() {
        // True once any connect has succeeded; whether the connection is still open is not
        // checked.
        return con != null;
    }

    public boolean tableExist(String table) {
        try {
            return con.getMetaData().getTables(con.getCatalog(), null, table, null).next();
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public Connection getCon() {
        return con;
    }

    public ResultSet query(String qry) {
        try {
            return con.createStatement().executeQuery(qry);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
