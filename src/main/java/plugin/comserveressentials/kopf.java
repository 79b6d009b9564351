/*
 * Gives the player who runs it a head item whose owner is that player and puts it into their
 * inventory; the console is refused.
 */
package plugin.comserveressentials;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class kopf implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "Nur Spieler können diesen Befehl nutzen.");
            return true;
        }

        Player player = (Player) sender;

        // Kopf des Spielers erstellen
        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
        // A PLAYER_HEAD's meta is a SkullMeta in Bukkit, so this cast holds.
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        meta.setOwningPlayer(player);
        // getItemMeta hands out a copy, so the owner reaches the head only once the meta is set
        // back.
        head.setItemMeta(meta);

        player.getInventory().addItem(head);
        player.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.GREEN + "Du hast deinen Kopf erhalten!");

        return true;
    }
}
