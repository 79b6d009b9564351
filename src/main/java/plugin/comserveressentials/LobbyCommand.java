/*
 * Handles /Spawn by making the player run "warp Spawn" as themselves, so the player's own rights
 * to warp apply, then confirms. The name check is case-insensitive. Non-player senders and any
 * other command name return false, which Bukkit answers with the command's usage message.
 */
package plugin.comserveressentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyCommand  implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("Spawn")) {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                // Führe den Warp-Befehl aus
                Bukkit.dispatchCommand(player, "warp Spawn");
                // The confirmation is sent whether or not the warp command succeeded.
                sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.GREEN + "Du wurdest zum Spawn Teleportiert");
                return true;
            }
        }
        return false;
    }
}
