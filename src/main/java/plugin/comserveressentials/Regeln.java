/*
 * Prints a fixed rules list to any sender, console included, with no permission or argument
 * checks. The method always returns true, so Bukkit never shows a usage message for this command.
 */
package plugin.comserveressentials;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Regeln implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
       // In Minecraft chat a colour code resets formatting, so the bold applies only to the prefix
       // and the rule text after GREEN is plain green.
       sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " +ChatColor.GREEN + "Server Regelwerk:");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Kein Griefen");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Bringe den Server Nicht zum Laggen");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Kein X-Ray");
        sender.sendMessage(ChatColor.BOLD +"-> " + ChatColor.GREEN + "Scamme keine Spieler");
        sender.sendMessage(ChatColor.BOLD +"-> " + ChatColor.GREEN + "Keine Beleidigungen");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Keine Wertvollen Items Duplizieren");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Keine Hacks/Cheats oder Bug Using");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Kein Rassismus");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Keine ALT ACC");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Keine Eigenwerbung/Fremdwerbung");
        sender.sendMessage(ChatColor.BOLD +"-> " + ChatColor.GREEN + "Keine Autoclicker");
        sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.GREEN + "Bedrohe keine Spieler");
        // The second BOLD keeps the closing line bold in the default colour, since no colour code
        // follows it to reset the formatting.
        sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.BOLD + "Bitte Halte diese Regeln ein und melde verstöße mit /report");
        return true;
    }
}
