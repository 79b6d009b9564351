/*
 * Moves the calling player to the world named "world" by having the console run "mvtp <name>
 * world", so the teleport runs with console rights rather than the player's. Non-player senders
 * are refused.
 */
package plugin.comserveressentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OG implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "Nur Spieler können diesen Befehl nutzen.");
            return true;
        }

        Player player = (Player) sender;
        // The player's name is the mvtp target; the confirmation below is sent regardless of the
        // outcome.
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mvtp " + player.getName() + " world");
        player.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.GREEN + "§aDu wurdest in die OG SMP Welt teleportiert!");
        
        return true;
    }
}
