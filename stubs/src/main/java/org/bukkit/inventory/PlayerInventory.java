// Stand-in for the Bukkit API (stubs/): a player's 36 slots; the held slot is the first.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {

    private final ItemStack[] slots = new ItemStack[36];

    /**
     * Fills the partial stacks of each item's kind first, then stores a copy of the rest in the first free slot; as on
     * the server, an item that did not fit in the partial stacks is left holding the rest. Returns what found no room,
     * by its argument's index.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int rest = items[i].getAmount();
            for (ItemStack slot : slots) {
                if (rest > 0 && items[i].isSimilar(slot) && slot.getAmount() < slot.getMaxStackSize()) {
                    int moved = Math.min(rest, slot.getMaxStackSize() - slot.getAmount());
                    slot.setAmount(slot.getAmount() + moved);
                    rest -= moved;
                }
            }
            if (rest == 0) {
                continue;
            }
            items[i].setAmount(rest);
            int free = firstEmpty();
            if (free < 0) {
                left.put(i, items[i]);
            } else {
                // The whole rest takes one slot, even past the stack size. Bukkit splits it.
                slots[free] = items[i].clone();
            }
        }
        return left;
    }

    private int firstEmpty() {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public ItemStack getItemInMainHand() {
        return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }
}
