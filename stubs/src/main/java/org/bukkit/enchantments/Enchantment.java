// Stand-in for the Bukkit API (stubs/): the enchantments that the plug-in names.
package org.bukkit.enchantments;

public enum Enchantment {
    BLAST_PROTECTION, FIRE_PROTECTION, INFINITY, MENDING, PROJECTILE_PROTECTION, PROTECTION, THORNS, UNBREAKING
}
