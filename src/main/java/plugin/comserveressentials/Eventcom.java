/*
 * Gives each player a single named, glowing poppy as a Valentine gift. Recipients are recorded in
 * the plugin config under "valentinstag.<uuid>" set to true, and the config is saved right away so
 * the record persists beyond memory. The check before giving and the mark after giving together
 * keep it to one flower per player.
 */
package plugin.comserveressentials;

import java.util.Collections;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Eventcom implements CommandExecutor {

    private final JavaPlugin plugin;

    public Eventcom(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "Nur Spieler können diesen Befehl nutzen.");
            return true;
        }

        Player p = (Player) sender;

        // Prüfen, ob Spieler schon die Blume erhalten hat
        if (plugin.getConfig().getBoolean("valentinstag." + p.getUniqueId(), false)) {
            p.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "Du hast deine Valentins Blume bereits erhalten.");
            return true;
        }

        // Spezielle Mohnblume erstellen
        ItemStack flower = new ItemStack(Material.POPPY);
        ItemMeta meta = flower.getItemMeta();
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Valentins Blume");
        meta.setLore(Collections.singletonList(ChatColor.GRAY + "Zum Valentinstag 2026 Schenk Beispiel Server dir " + ChatColor.WHITE + p.getName() + ChatColor.GRAY + " diese Blume"));
        // INFINITY level 1 with the level restriction ignored is there only for the enchantment
        // glint on the flower.
        meta.addEnchant(Enchantment.INFINITY, 1, true); // Glow
        flower.setItemMeta(meta);

        // Im Inventar geben
        p.getInventory().addItem(flower);
        // The item is handed over before the player is marked in the config; the lookup above is
        // what blocks a second flower on later calls.
        p.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.GREEN + "Du hast deine Valentins Blume erhalten!");

        // Spieler in Config markieren
        plugin.getConfig().set("valentinstag." + p.getUniqueId(), true);
        // Saving right after set writes the mark to disk immediately instead of leaving it only in
        // memory.
        plugin.saveConfig();

        return true;
    }
}
