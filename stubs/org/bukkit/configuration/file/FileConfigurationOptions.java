// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    // Copying defaults only changes what a save writes, and this stand-in never saves a config.
    public FileConfigurationOptions copyDefaults(boolean value) {
        return this;
    }
}
