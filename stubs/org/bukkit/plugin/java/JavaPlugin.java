// Stand-in for the Bukkit API: a plug-in with its data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    String name;
    Path dataFolder;
    private FileConfiguration config;

    @Override
    public String getName() {
        return name;
    }

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        Path file = dataFolder.resolve("config.yml");
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml");
                InputStream in = Files.exists(file) ? Files.newInputStream(file) : null) {
            // Values stay in one flat map, so a dotted path such as a.b finds no nested value,
            // unlike Bukkit's sections.
            config = new FileConfiguration(in == null ? Map.of() : yaml(in), yaml(defaults));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        Path file = dataFolder.resolve("config.yml");
        if (Files.exists(file)) {
            return;
        }
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(dataFolder);
            Files.copy(in, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Map<String, Object> yaml(InputStream in) {
        Map<String, Object> map = new Yaml().load(in);
        return map == null ? Map.of() : map;
    }
}
