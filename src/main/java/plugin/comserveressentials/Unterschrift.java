/*
 * Signs the item in the player's main hand by adding a gray "Unterschrieben von NAME" line below
 * any lore it already has; the console and an empty hand are refused.
 */
package plugin.comserveressentials;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Unterschrift implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "Nur Spieler können diesen Befehl nutzen.");
            // Returning true even on a refusal keeps the server from also showing the command's
            // usage.
            return true;
        }

        Player player = (Player) sender;
        ItemStack item = player.getInventory().getItemInMainHand();

        // An empty hand reads as AIR, which has no meta, so the meta calls below would fail on
        // null.
        if (item.getType() == Material.AIR) {
            player.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "Du musst ein Item in der Hand halten.");
            return true;
        }

        // Unterschrift unter die bisherige Lore setzen
        ItemMeta meta = item.getItemMeta();
        // An item without lore starts a new list, so the signature becomes its only line.
        List<String> lore = meta.getLore() == null ? new ArrayList<>() : meta.getLore();
        lore.add(ChatColor.GRAY + "Unterschrieben von " + player.getName());
        meta.setLore(lore);
        // The meta is a copy, so the signature reaches the item only once it is set back.
        item.setItemMeta(meta);

        player.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.GREEN + "Du hast das Item unterschrieben!");

        return true;
    }
}
