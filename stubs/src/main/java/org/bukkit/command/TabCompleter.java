// Stand-in for the Bukkit API (stubs/): suggests a command's next argument when Tab is pressed.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
