/*
 * Gives each player one reward per 24 hours on command: a gold-named name tag carrying Infinity,
 * plus a chat message and a level-up sound. The last grant time per player is kept only in this
 * instance's map, so the cooldown lasts only as long as the object does. Non-player senders get an
 * error message and nothing else.
 */
package plugin.comserveressentials;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TagesCase implements CommandExecutor {

    /**
     * Player UUID to epoch milliseconds of the last grant; entries are overwritten on each grant
     * and never removed.
     */
    private final HashMap<UUID, Long> lastUse = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.BOLD + "[Nordlicht Server] " + ChatColor.RED +
                    "Nur Spieler können diesen Befehl ausführen.");
            return true;
        }

        Player player = (Player) sender;
        UUID uuid = player.getUniqueId();
        long now = System.currentTimeMillis();

        if (lastUse.containsKey(uuid)) {
            long lastTime = lastUse.get(uuid);
            // 24*60*60*1000 is 86,400,000 ms and fits in an int. Example: a last grant at 1,000
            // and now at 86,400,999 gives 86,399,999, which is below the limit, so the request is
            // refused; at 86,401,000 it is allowed.
            if (now - lastTime < 24 * 60 * 60 * 1000) {
                player.sendMessage(ChatColor.BOLD + "[Nordlicht Server] " +
                        ChatColor.RED + "Du hast deine Tages Kiste bereits Erhalten!");
                return true;
            }
        }

        // Recorded before the item is built, so the cooldown starts even when meta is null and the
        // tag stays plain.
        lastUse.put(uuid, now);

        ItemStack reward = new ItemStack(Material.NAME_TAG);
        ItemMeta meta = reward.getItemMeta();

        if (meta != null) {
            meta.setDisplayName(ChatColor.GOLD + "Tages Kiste" + " ** Löse sie bei Warp Case ein **");
            // The true flag lifts the level and item-type restriction, which lets Infinity sit on
            // a name tag.
            meta.addEnchant(Enchantment.INFINITY, 1, true);
            reward.setItemMeta(meta);
        }

        player.getInventory().addItem(reward);
        player.sendMessage(ChatColor.BOLD + "[Nordlicht Server] " + ChatColor.GREEN +
                "Du hast deine Tagesbelohnung erhalten!");
        player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0f, 1.0f);

        return true;
    }
}
