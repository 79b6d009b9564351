// Stand-in for the Bukkit API (stubs/): the colours and formats that the plug-in uses, as section-sign codes.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GRAY('7'), GREEN('a'), GOLD('6'), LIGHT_PURPLE('d'), RED('c'), WHITE('f'), YELLOW('e'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
