// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, enables it and lists its recipes.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.Bukkit;

public final class StubServer {
    private StubServer() {
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description;
        try (InputStream in = StubServer.class.getResourceAsStream("/plugin.yml")) {
            description = JavaPlugin.yaml(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = Path.of(args.length > 0 ? args[0] : "plugins", plugin.name);
        plugin.onEnable();
        // A real server prints no recipe list, so this listing is the stub's own.
        Bukkit.recipeIterator().forEachRemaining(System.out::println);
    }
}
