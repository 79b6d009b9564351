// Stand-in for the Bukkit API (stubs/): a stack of items; getItemMeta hands out a copy that setItemMeta stores back.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable {

    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        if (type != Material.AIR) {
            meta = type == Material.PLAYER_HEAD ? new HeadMeta() : new Meta();
        }
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    /** The same type and meta, whatever the amount. */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && String.valueOf(meta).equals(String.valueOf(other.meta));
    }

    public ItemMeta getItemMeta() {
        return meta == null ? null : meta.clone();
    }

    /**
     * Passing null throws a NullPointerException in this stub, unlike Bukkit, where null clears
     * the meta.
     */
    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
        return true;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = getItemMeta();
        return copy;
    }

    @Override
    public String toString() {
        return amount + "x " + type + (meta == null ? "" : meta);
    }

    private static class Meta implements ItemMeta {
        private String displayName;
        private List<String> lore;
        private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }

        @Override
        public List<String> getLore() {
            return lore == null ? null : new ArrayList<>(lore);
        }

        @Override
        public void setLore(List<String> lore) {
            this.lore = lore == null ? null : new ArrayList<>(lore);
        }

        /**
         * In this stub the level-restriction flag is ignored, and true means only that the
         * enchantment was new. Bukkit rejects an out-of-range level without the flag and also
         * returns true when an existing level changes.
         */
        @Override
        public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
            return enchants.put(enchantment, level) == null;
        }

        @Override
        public Meta clone() {
            try {
                Meta copy = (Meta) super.clone();
                copy.lore = getLore();
                copy.enchants = new LinkedHashMap<>(enchants);
                return copy;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public String toString() {
            return (displayName == null ? "" : " name=" + displayName) + (lore == null ? "" : " lore=" + lore)
                    + (enchants.isEmpty() ? "" : " enchants=" + enchants);
        }
    }

    private static class HeadMeta extends Meta implements SkullMeta {
        private String owner;

        @Override
        public boolean setOwningPlayer(OfflinePlayer owner) {
            this.owner = owner == null ? null : owner.getName();
            return true;
        }

        @Override
        public HeadMeta clone() {
            return (HeadMeta) super.clone();
        }

        @Override
        public String toString() {
            return super.toString() + (owner == null ? "" : " owner=" + owner);
        }
    }
}
