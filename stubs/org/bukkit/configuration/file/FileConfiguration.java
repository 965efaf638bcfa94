// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(InputStream in) {
        values = new Yaml().load(in);
    }

    public String getString(String path) {
        // A missing path gives the string "null" here, while Bukkit returns null.
        return String.valueOf(values.get(path));
    }

    public int getInt(String path) {
        return (Integer) values.get(path);
    }
}
