/*
 * Suggests the ban command's arguments by position: matching ban IDs from CustomBans.banIds for
 * the first, matching online player names for the second, and nothing after that.
 */
package plugin.comserveressentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class CBTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        List<String> suggestions = new ArrayList<>();

        // 1. Argument: Ban IDs
        if (args.length == 1) {
            for (String banId : CustomBans.banIds.keySet()) {
                // The typed prefix is upper-cased and compared case-sensitively with each stored
                // ID, so "ha" becomes "HA" and offers HACKING.
                if (banId.startsWith(args[0].toUpperCase())) {
                    suggestions.add(banId);
                }
            }
            Collections.sort(suggestions);
        }

        // 2. Argument: Spieler die online sind
        if (args.length == 2) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                // Both sides are lower-cased, so "a" offers Alex.
                if (player.getName().toLowerCase().startsWith(args[1].toLowerCase())) {
                    suggestions.add(player.getName());
                }
            }
        }

        return suggestions;
    }
}
