/*
 * Plugin entry point that binds each command name to its executor when the plugin is enabled, and
 * writes the default config if none exists. Eventcom gets the plugin instance because it reads and
 * saves that config.
 */
package plugin.comserveressentials;

import org.bukkit.plugin.java.JavaPlugin;

public final class ComServerEssentials extends JavaPlugin {

    @Override
    public void onEnable() {
        // Bukkit's getCommand returns null for a name that is not declared in plugin.yml, so each
        // name here must be declared there.
        getCommand("Spawn").setExecutor(new LobbyCommand());
        getCommand("Kopf").setExecutor(new kopf());
        getCommand("Case").setExecutor(new TagesCase());
        getCommand("geschenk").setExecutor(new GeschenkCommand());
        getCommand("og").setExecutor(new OG());
        getCommand("cb").setExecutor(new CustomBans());
        // Only /cb gets a tab completer in addition to its executor.
        getCommand("cb").setTabCompleter(new CBTab());
        getCommand("CChat").setExecutor(new CClear());
        getCommand("ttt").setExecutor(new TTTCommand());
        getCommand("regeln").setExecutor(new Regeln());
        getCommand("valentinstag").setExecutor(new Eventcom(this));
        // saveDefaultConfig writes config.yml only when the file is missing, so existing
        // valentinstag entries survive.
        saveDefaultConfig();
        getCommand("Unterschrift").setExecutor(new Unterschrift());

    }

    @Override
    public void onDisable() {
    }
}
