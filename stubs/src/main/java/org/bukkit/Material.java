// Stand-in for the Bukkit API (stubs/): the materials that the plug-in names.
package org.bukkit;

public enum Material {
    AIR, CHICKEN_SPAWN_EGG, COAL_BLOCK, DEEPSLATE_DIAMOND_ORE, DIAMOND, DIAMOND_LEGGINGS, ELYTRA, EMERALD,
    ENCHANTED_GOLDEN_APPLE, FIREWORK_ROCKET, GOLD_BLOCK, GOLDEN_APPLE, IRON_BLOCK, MUSIC_DISC_PIGSTEP, NAME_TAG,
    NETHERITE_SCRAP, NETHERITE_UPGRADE_SMITHING_TEMPLATE, OBSIDIAN, OMINOUS_TRIAL_KEY, PLAYER_HEAD, POPPY,
    SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE, SKELETON_SKULL, SNIFFER_EGG, WITHER_SKELETON_SKULL;

    /** Armour, elytras and music discs lie one to a slot, the other materials here up to 64. */
    public int getMaxStackSize() {
        // AIR gives 64 here. Bukkit gives 0.
        return this == DIAMOND_LEGGINGS || this == ELYTRA || this == MUSIC_DISC_PIGSTEP ? 1 : 64;
    }
}
