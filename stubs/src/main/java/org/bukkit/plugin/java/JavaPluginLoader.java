// Stand-in for the server's plug-in loader (stubs/): reads plugin.yml from the class path, creates the class that
// main names, registers the commands that it declares and calls onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {

    private JavaPluginLoader() {
    }

    @SuppressWarnings("unchecked")
    public static JavaPlugin enablePlugin(File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = JavaPluginLoader.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        // Only the usage is read. Aliases and permissions in plugin.yml are not registered.
        commands.forEach((name, entry) -> plugin.commands.put(name.toLowerCase(),
                new PluginCommand(name, entry == null ? null : (String) entry.get("usage"))));
        plugin.onEnable();
        return plugin;
    }
}
