// Stand-in for the Bukkit API: a plug-in's config.yml over the defaults bundled in the plug-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public boolean getBoolean(String path) {
        Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
        // A non-boolean value gives false here, where Bukkit uses the default.
        return Boolean.TRUE.equals(value);
    }
}
