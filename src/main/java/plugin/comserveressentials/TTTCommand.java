/*
 * Handles the /ttt command with join and leave subcommands for players only, using a static queue
 * shared by every instance. When a join brings the queue to two players, startGame messages both,
 * teleports each to the world "tictacto" through console-dispatched mvtp commands, and empties the
 * queue. Leaving takes the player out of the queue and sends them to spawn through the console.
 */
package plugin.comserveressentials;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TTTCommand implements CommandExecutor {

    /**
     * Static, so every TTTCommand instance sees the same waiting players; startGame clears it as
     * soon as a second player joins.
     */
    private static final List<Player> queue = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.RED + "Nur Spieler können diesen Befehl nutzen.");
            return true;
        }

        if (args.length == 0) {
            player.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.RED + "Benutzung: /ttt <join|leave>");
            return true;
        }

        // Lowercased first, so "JOIN" and "Join" also match; any arguments after the first are
        // ignored.
        switch (args[0].toLowerCase()) {
            case "join":
                return join(player);
            case "leave":
                return leave(player);
            default:
                player.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.RED + "Benutzung: /ttt <join|leave>");
                return true;
        }
    }

    private boolean join(Player player) {

        if (queue.contains(player)) {
            player.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.RED + "Du bist bereits in der TicTacToe-Warteschlange.");
            return true;
        }

        if (queue.size() >= 2) {
            player.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.RED + "Die TicTacToe-Arena ist bereits voll!");
            return true;
        }

        queue.add(player);
        player.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.GREEN + "Du bist der TicTacToe-Warteschlange beigetreten.");

        // The second joiner starts the game at once; index 0 in startGame is whoever joined first.
        if (queue.size() == 2) startGame();

        return true;
    }

    private boolean leave(Player player) {
        if (!queue.contains(player)) {
            player.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.RED + "Du bist nicht in der TicTacToe-Warteschlange.");
            return true;
        }

        queue.remove(player);
        player.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.GREEN + "Du hast die TicTacToe-Warteschlange verlassen.");
        // Dispatched as the console with the player's name as argument, so the command does not
        // run under the player's own permissions.
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "spawn " + player.getName());
        return true;
    }

    private void startGame() {
        Player p1 = queue.get(0);
        Player p2 = queue.get(1);

        p1.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.GREEN + "Das TicTacToe-Spiel startet!");
        p2.sendMessage(ChatColor.BOLD + "[TTT] " + ChatColor.GREEN + "Das TicTacToe-Spiel startet!");

        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mvtp " + p1.getName() + " tictacto");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mvtp " + p2.getName() + " tictacto");

        // Cleared only after both teleports, so the next two joiners form a fresh pair; the
        // started players are no longer tracked, and leave then reports them as not queued.
        queue.clear();
    }
}
