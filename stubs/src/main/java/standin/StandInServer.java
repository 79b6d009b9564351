// Stand-in for the Minecraft server (stubs/): loads the plug-in as a server does and reads typed lines from standard
// input, "NAME: /command args" as the player NAME (ending in a Tab: its suggestions) and anything else as the console,
// which also knows "op NAME", "give NAME MATERIAL AMOUNT" and "inventory NAME". Prints what players and the console
// are sent; commands that no plug-in here registers (warp, mvtp, tempban, eco belong to other plug-ins) are printed,
// not carried out.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class StandInServer implements Server {

    private static final Pattern PLAYER_LINE = Pattern.compile("(\\w+): /(.*)");

    private final PrintStream out;
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Set<String> operators = new HashSet<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[Konsole] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };
    private final JavaPlugin plugin;

    /** Starts in folder (the plug-in's data folder is folder/plugins/NAME) and enables the plug-in. */
    public StandInServer(File folder, PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(this);
        plugin = JavaPluginLoader.enablePlugin(new File(folder, "plugins"));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("target/server"), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.type(line);
        }
        server.stop();
    }

    /** One typed line, as a player or the console. */
    public void type(String line) {
        Matcher player = PLAYER_LINE.matcher(line);
        if (player.matches()) {
            StandInPlayer sender = players.computeIfAbsent(player.group(1), name -> new StandInPlayer(name, this));
            String command = player.group(2);
            if (command.endsWith("\t")) {
                tab(sender, command.substring(0, command.length() - 1));
            } else {
                dispatchCommand(sender, command);
            }
            return;
        }
        String[] words = line.trim().split(" ");
        if (words[0].isEmpty()) {
            return;
        }
        if (words[0].equals("op") && words.length == 2) {
            operators.add(words[1]);
            console.sendMessage("Made " + words[1] + " a server operator");
        } else if (words[0].equals("give") && words.length == 4 && players.containsKey(words[1])) {
            ItemStack item = new ItemStack(Material.valueOf(words[2].toUpperCase()), Integer.parseInt(words[3]));
            players.get(words[1]).getInventory().addItem(item.clone());
            console.sendMessage("Gave " + item + " to " + words[1]);
        } else if (words[0].equals("inventory") && words.length == 2) {
            printInventory(words[1]);
        } else {
            dispatchCommand(console, line.trim());
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase();
        PluginCommand command = plugin.getCommand(label);
        if (command == null) {
            print(sender.getName() + " issued server command: /" + commandLine);
            return false;
        }
        return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
        return players.size();
    }

    boolean isOperator(String name) {
        return operators.contains(name);
    }

    void print(String line) {
        out.println(line);
    }

    private void tab(StandInPlayer player, String commandLine) {
        String[] words = commandLine.split(" ", -1);
        String label = words[0].toLowerCase();
        PluginCommand command = plugin.getCommand(label);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        List<String> suggestions = command == null ? List.of() : command.tabComplete(player, label, args);
        print("[" + player.getName() + "] Tab: " + String.join(", ", suggestions));
    }

    private void printInventory(String name) {
        StandInPlayer player = players.get(name);
        if (player == null) {
            console.sendMessage(name + " is not online");
            return;
        }
        ItemStack[] slots = player.getInventory().getContents();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                console.sendMessage("Slot " + i + ": " + slots[i]);
            }
        }
    }
}
