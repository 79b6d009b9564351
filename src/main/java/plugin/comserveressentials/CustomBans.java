/*
 * Implements /cb <banid> <spieler>. The first argument is looked up case-insensitively in a table
 * of ban IDs, each mapped to a fixed duration string and reason. The console then runs a tempban
 * command for the named player, and the details are reported back to the sender. The duration
 * strings (d, m, h, wo, mo suffixes) are passed through unchanged, so they must match the format
 * the tempban command accepts. The target name is not checked here.
 */
package plugin.comserveressentials;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CustomBans implements CommandExecutor {

    // Ban IDs -> Dauer & Grund
    public static final Map<String, BanInfo> banIds = new HashMap<>();

    /**
     * Fills the shared table; constructing the class again overwrites the same keys rather than
     * adding duplicates.
     */
    public CustomBans() {
        banIds.put("HACKING", new BanInfo("30d", "Hacks / Cheats 30 Tage"));
        banIds.put("HARD-HACKING", new BanInfo("365d", "Extreme Hacks / Cheats 1 Jahr"));
        banIds.put("X-RAY", new BanInfo("14d", "X-Ray / Mining Bot 14 Tage"));
        banIds.put("BELEIDIGUNG", new BanInfo("60m", "Beleidigung 1 Stunde"));
        banIds.put("SERVER_LAGGING", new BanInfo("7d", "Unerlaubte Lag Maschiene 7 Tage"));
        banIds.put("DUPING", new BanInfo("30d", "Duping / Exploits 30 Tage"));
        banIds.put("HARD-DUPING", new BanInfo("365d", "Extremes Duping / Exploits 1 Jahr"));
        banIds.put("GRIEFING", new BanInfo("14d", "Griefing 14 Tage"));
        banIds.put("BOT", new BanInfo("90d", "Bot / Auto-Clicker 90 Tage"));
        banIds.put("SCAMMING", new BanInfo("3d", "Scamming um Ingame Items 3 Tage"));
        banIds.put("ECHT-GELD-HANDEL", new BanInfo("120mo", "Echt Geld Handel - 10 Jahre"));
        banIds.put("ADMIN-BAN", new BanInfo("30d", "Ban Eines Admins - 30 Tage"));
        banIds.put("M-ADMIN-BAN", new BanInfo("90d", "Ban Eines Admins - 90 Tage"));
        banIds.put("HARD-ADMIN-BAN", new BanInfo("12mo", "Ban Eines Admins - 1 Jahr"));
        banIds.put("PERMA", new BanInfo("12000mo", "PERMANENTER BAN bzw. 1000 Jahre ;D"));
        banIds.put("WERBUNG", new BanInfo("1d", "Eigen/Fremd-Werbung - 1 Tag"));
        banIds.put("SPAM", new BanInfo("30m", "Chat Spam - 30 Minuten"));
        banIds.put("FAKE-STAFF", new BanInfo("1wo", "Admin Fake - 1 Woche"));
        banIds.put("BUG-USING", new BanInfo("14d", "Bug-Using - 14 Tage"));
        banIds.put("RASSISMUS", new BanInfo("1mo", "Rassistiches Verhalten - 1 Monat"));
        banIds.put("ALT-ACC", new BanInfo("12mo", "ALt ACC Verwendung - 1 Jahr"));
        banIds.put("DROHUNG", new BanInfo("3mo", "Bedrohen von Spielern/Admins - 3 Monate"));
        banIds.put("MACRO", new BanInfo("3d", "Autoclicker Verwendung - 3 Tage"));
        banIds.put("BEDWARS-CHEATS", new BanInfo("14d", "CHEATS IN BEDWARS - 14 Tage"));
        banIds.put("CHAT-VERHALTEN", new BanInfo("4h", "Unangebrachtes Chat Verhalten - 4 Stunden"));
        banIds.put("HARD-CHAT-VERHALTEN", new BanInfo("2d", "Extremes Chat Verhalten - 2 Tage"));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Fewer than two arguments prints the usage; arguments after the second are ignored.
        if (args.length < 2) {
            sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "§cBenutzung: /cb <banid> <spieler>");
            return true;
        }

        // Upper-casing makes "x-ray" match the key "X-RAY".
        String banId = args[0].toUpperCase();
        String target = args[1];

        // The help list below is hard-coded text, not generated from banIds, so adding or changing
        // an ID means editing both places.
        if (!banIds.containsKey(banId)) {
            sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "§cUnbekannte Ban-ID: §e" + ChatColor.GREEN + banId);
            sender.sendMessage(ChatColor.BOLD + "-> " + ChatColor.BOLD + "Ban Ids :");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "HACKING -> 30 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "HARD-HACKING -> 1 Jahr");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "X-RAY -> 14 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "BELEIDIGUNG -> 1 Stunde");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "SERVER_LAGGING -> 7 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "DUPING -> 30 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "HARD-DUPING -> 1 Jahr");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "GRIEFING -> 14 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "BOT -> 3 Monate");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "SCAMMING -> 3 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "ECHT-GELD-HANDEL -> 10 Jahre");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "ADMIN-BAN -> 30 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "M-ADMIN-BAN -> 90 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "HARD-ADMIN-BAN -> 1 Jahr");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "PERMA -> Permanent bzw 1000 Jahre");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "WERBUNG -> 1 Tag");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "SPAM -> 30 Minuten");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "FAKE-STAFF -> 1 Woche");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "BUG-USING -> 14 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "RASSISMUS -> 1 Monat");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "ALT-ACC -> 1 Jahr");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "DROHUNG -> 3 Monate");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "MACRO -> 3 tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "BEDWARS-CHEATS - 14 Tage");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "CHAT-VERHALTEN - 4 Stunden");
            sender.sendMessage(ChatColor.BOLD + "- " + ChatColor.GREEN + "HARD-CHAT-VERHALTEN - 2 Tage");
            return true;
        }

        // Cannot be null here, because containsKey was checked just above.
        BanInfo info = banIds.get(banId);

        // Ban über die Konsole ausführen
        String command = "tempban " + target + " " + info.duration + " " + info.reason;
        // Example: "/cb spam Steve" dispatches "tempban Steve 30m Chat Spam - 30 Minuten". The
        // reason contains spaces, so it is everything after the duration. The command runs with
        // console rights rather than the sender's.
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);

        // Bestätigung an Sender
        sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.GREEN + "§aSpieler §e" + target + ChatColor.RED + " §awurde gebannt:");
        // The sender sees the raw duration string (for example "12mo") rather than the readable
        // form in the reason.
        sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "§7Ban-ID: §e" + banId);
        sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "§7Dauer: §e" + info.duration);
        sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "§7Grund: §e" + info.reason);

        return true;
    }

    /**
     * Plain holder for one table entry; the outer class reads its fields directly.
     */
    private static class BanInfo {
        String duration;
        String reason;

        BanInfo(String duration, String reason) {
            this.duration = duration;
            this.reason = reason;
        }
    }
}
