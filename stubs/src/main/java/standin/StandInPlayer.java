// Stand-in for the Minecraft server's player (stubs/): prints what the player is sent; no world, no sound device.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

class StandInPlayer implements Player {

    private final String name;
    private final StandInServer server;
    private final PlayerInventory inventory = new PlayerInventory();

    StandInPlayer(String name, StandInServer server) {
        this.name = name;
        this.server = server;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The offline-mode UUID, so a name is the same player after a restart. */
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    /** An operator holds every permission, others none. */
    @Override
    public boolean hasPermission(String permission) {
        // Non-operators are refused even permissions that Bukkit grants everyone by default.
        return server.isOperator(name);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public Location getLocation() {
        return new Location();
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }
}
