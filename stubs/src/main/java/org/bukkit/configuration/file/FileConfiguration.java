// Stand-in for the Paper API's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;
    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }
    public double getDouble(String path) {
        // There is no fallback to default values here, unlike Bukkit's getDouble.
        return values.get(path) instanceof Number number ? number.doubleValue() : 0;
    }
}
