/*
 * Daily gift: a player may claim once per rolling 24 hours, tracked by in-memory per-UUID
 * timestamps. Each claim has a 15% chance of a money amount paid through a console "eco give".
 * Otherwise it gives a random item from a fixed list plus a flat 100 money bonus. The item list is
 * built once per instance and includes one pre-rolled leggings stack. Items are cloned when given.
 */
package plugin.comserveressentials;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GeschenkCommand implements CommandExecutor {

    /**
     * Last claim time per player; written only after a reward has been handed out.
     */
    private final HashMap<UUID, Long> lastUse = new HashMap<>();
    /**
     * Each of the 21 entries is picked with equal odds, so one item is 85% / 21 ≈ 4.05% per claim.
     * randomEnchantedLeggings runs once during field initialisation, so every leggings reward from
     * this instance has the same enchantments.
     */
    private final List<ItemStack> rewardItems = Arrays.asList(
            new ItemStack(Material.DIAMOND, 30),
            new ItemStack(Material.NETHERITE_SCRAP, 3),
            new ItemStack(Material.GOLDEN_APPLE, 10),
            new ItemStack(Material.EMERALD, 50),
            new ItemStack(Material.IRON_BLOCK, 20),
            new ItemStack(Material.GOLD_BLOCK, 16),
            new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 1),
            new ItemStack(Material.NETHERITE_UPGRADE_SMITHING_TEMPLATE, 2),
            new ItemStack(Material.SKELETON_SKULL, 1),
            new ItemStack(Material.WITHER_SKELETON_SKULL, 1),
            new ItemStack(Material.OBSIDIAN, 64),
            new ItemStack(Material.SNIFFER_EGG, 1),
            new ItemStack(Material.COAL_BLOCK, 50),
            new ItemStack(Material.DEEPSLATE_DIAMOND_ORE, 12),
            new ItemStack(Material.ELYTRA, 1),
            new ItemStack(Material.FIREWORK_ROCKET, 64),
            randomEnchantedLeggings(),
            new ItemStack(Material.SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE, 2),
            new ItemStack(Material.CHICKEN_SPAWN_EGG, 1),
            new ItemStack(Material.OMINOUS_TRIAL_KEY, 1),
            new ItemStack(Material.MUSIC_DISC_PIGSTEP, 1)
    );

    /**
     * Each amount is 15% / 6 = 2.5% per claim.
     */
    private final List<Integer> moneyRewards = Arrays.asList(5100, 7100, 8600, 9100, 9600, 10100);

    /**
     * Makes 3 to 5 draws (3 + nextInt(3)) from the seven enchantments, each at level 3 to 5. The
     * unsafe flag lets levels exceed the normal maximum. A repeated draw replaces the earlier
     * level, so the result can hold fewer distinct enchantments than draws.
     */
    private ItemStack randomEnchantedLeggings() {
        ItemStack item = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
        ItemMeta meta = item.getItemMeta();
        Random random = new Random();

        Enchantment[] enchants = {
                Enchantment.PROTECTION,
                Enchantment.FIRE_PROTECTION,
                Enchantment.PROJECTILE_PROTECTION,
                Enchantment.BLAST_PROTECTION,
                Enchantment.THORNS,
                Enchantment.UNBREAKING,
                Enchantment.MENDING
        };

        int amount = 3 + random.nextInt(3);
        for (int i = 0; i < amount; i++) {
            Enchantment ench = enchants[random.nextInt(enchants.length)];
            int level = 3 + random.nextInt(3);
            meta.addEnchant(ench, level, true);
        }

        item.setItemMeta(meta);
        return item;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "Nur Spieler können diesen Befehl nutzen.");
            return true;
        }

        Player player = (Player) sender;
        long now = System.currentTimeMillis();
        
        if (lastUse.containsKey(player.getUniqueId())) {
            long last = lastUse.get(player.getUniqueId());
            // 24 * 60 * 60 * 1000 = 86,400,000 ms fits in int. The window is rolling: a claim at
            // 20:00 unlocks at 20:00 the next day, not at midnight.
            if (now - last < 24 * 60 * 60 * 1000) {
                player.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.RED + "§cDu hast dein Geschenk heute schon abgeholt!");
                return true;
            }
        }

        Random random = new Random();

        // 15% Chance auf Geld
        int chance = random.nextInt(100);
        if (chance < 15) { // 15% Chance
            // Example: an index of 3 pays 9100 via "eco give <name> 9100".
            int amount = moneyRewards.get(random.nextInt(moneyRewards.size()));
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + player.getName() + " " + amount);
            player.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.GREEN + "§aDu hast §e" + amount + "⛃ §aals Geschenk erhalten!");
            lastUse.put(player.getUniqueId(), now);
            return true;
        }

        // Sonst Item als Geschenk
        ItemStack reward = rewardItems.get(random.nextInt(rewardItems.size()));
        // Cloning keeps the shared template stack in rewardItems from being placed into an
        // inventory.
        player.getInventory().addItem(reward.clone());
        player.sendMessage(ChatColor.BOLD + "[Beispiel Server] " + ChatColor.GREEN + "§aDu hast ein Geschenk erhalten! Schau in dein Inventar, hoffentlich hattest du einen Slot frei");

        // Bonus-Geschenk von 100⛃
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + player.getName() + " 100");

        // The timestamp is set in both branches, and only after the reward is given.
        lastUse.put(player.getUniqueId(), now);
        return true;
    }
}
