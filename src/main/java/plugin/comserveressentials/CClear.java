/*
 * Lets a player with the server.cchat permission push the chat of every online player out of view
 * by sending each of them 200 empty lines, then announces who cleared it. A per-player timestamp
 * map enforces a six-hour cooldown between uses. The map is held only in memory on this executor
 * instance and is not saved anywhere.
 */
package plugin.comserveressentials;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CClear implements CommandExecutor {

    /**
     * Maps a player's UUID to the System.currentTimeMillis value of their last successful clear;
     * entries are only overwritten, never removed.
     */
    private final Map<UUID, Long> lastUse = new HashMap<>();
    /**
     * 6 * 60 * 60 * 1000 = 21,600,000 ms, which still fits in int arithmetic before it is widened
     * to long.
     */
    private static final long COOLDOWN = 6 * 60 * 60 * 1000; // 6 Stunden in Millisekunden

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("Nur Spieler können diesen Befehl nutzen.");
            return true;
        }

        Player p = (Player) sender;

        if(!p.hasPermission("server.cchat")){
            p.sendMessage(ChatColor.RED + "Du hast keine Rechte dafür.");
            return true;
        }

        UUID uuid = p.getUniqueId();
        long now = System.currentTimeMillis();

        // Worked example: a last use 5h 30m ago leaves remaining = 1,800,000 ms, shown as "0h
        // 30m"; seconds are truncated, so 59 s left shows "0h 0m".
        if(lastUse.containsKey(uuid)){
            long last = lastUse.get(uuid);
            long diff = now - last;
            if(diff < COOLDOWN){
                long remaining = COOLDOWN - diff;
                long hours = remaining / (1000 * 60 * 60);
                long minutes = (remaining / (1000 * 60)) % 60;
                p.sendMessage(ChatColor.RED + "Du kannst den Chat erst wieder in " + ChatColor.YELLOW + hours + "h " + minutes + "m " + ChatColor.RED + "clearen.");
                return true;
            }
        }

        // Cooldown setzen
        lastUse.put(uuid, now);

        // Chat für alle Spieler leeren
        for(Player all : Bukkit.getOnlinePlayers()){
            // 200 blank lines per player is what scrolls earlier messages out of sight, at the
            // cost of 200 sendMessage calls for each online player.
            for(int i = 0; i < 200; i++) {
                all.sendMessage("");
            }
        }

        // Broadcast after the blank lines so the notice stays as the newest visible message.
        Bukkit.broadcastMessage(ChatColor.GREEN + "Der Chat wurde von " + ChatColor.AQUA + p.getName() + ChatColor.GREEN + " gecleart!");

        return true;
    }
}
